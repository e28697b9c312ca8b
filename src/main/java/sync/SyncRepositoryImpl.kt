/*
 * Implements SyncRepository and keeps the dispatcher and network source it is built with.
 */
package sync

import kotlinx.coroutines.CoroutineDispatcher
import network.NetworkSource

class SyncRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val networkSource: NetworkSource,
) : SyncRepository
