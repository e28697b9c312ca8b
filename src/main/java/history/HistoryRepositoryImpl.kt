/*
 * Stores call-log entries as HistoryRecord rows through HistoryDao.
 */
package history

import dao.HistoryDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.CallLogEntry

class HistoryRepositoryImpl(private val historyDao: HistoryDao) : HistoryRepository {

    /**
     * Unwraps each record's entry, keeping the order the DAO gives.
     */
    override fun observeHistories(): Flow<List<CallLogEntry>> =
        historyDao.observeAll().map { records -> records.map { it.entry } }

    override suspend fun replaceHistories(calls: List<CallLogEntry>) {
        // Deleting first makes the new list replace the old one. Each index becomes the position,
        // so the first call gets 0.
        historyDao.deleteAll()
        historyDao.insertAll(calls.mapIndexed { index, call -> HistoryRecord(call.id, index, call) })
    }

    override suspend fun deleteHistories(ids: List<String>) = historyDao.deleteByIds(ids)
}
