/*
 * Room contract for stored call-history records: one observed query and three suspending writes.
 */
package dao

import history.HistoryRecord
import kotlinx.coroutines.flow.Flow

interface HistoryDao {
    fun observeAll(): Flow<List<HistoryRecord>>

    suspend fun insertAll(records: List<HistoryRecord>)

    suspend fun deleteAll()

    suspend fun deleteByIds(ids: List<String>)
}
