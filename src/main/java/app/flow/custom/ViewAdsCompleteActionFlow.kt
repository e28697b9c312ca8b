/*
 * Keeps only ViewAdsCompleteEvent items from the event stream, still typed as Any.
 */
package app.flow.custom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class ViewAdsCompleteActionFlow(
    private val channelFlow: Flow<Any>,
) : Flow<Any> by channelFlow.filterIsInstance<ViewAdsCompleteEvent>()
