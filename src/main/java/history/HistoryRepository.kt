/*
 * A local copy of the call log that can be observed, replaced wholesale or pruned by id.
 */
package history

import kotlinx.coroutines.flow.Flow
import model.CallLogEntry

interface HistoryRepository {
    /** The stored calls, newest first. */
    fun observeHistories(): Flow<List<CallLogEntry>>

    suspend fun replaceHistories(calls: List<CallLogEntry>)

    suspend fun deleteHistories(ids: List<String>)
}
