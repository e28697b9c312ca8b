/*
 * Keeps only GuideButtonAction items from the action stream, still typed as Any.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class GuideButtonActionFlow(
    private val channelFlow: Flow<Any>,
) : Flow<Any> by channelFlow.filterIsInstance<GuideButtonAction>()
