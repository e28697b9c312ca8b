package history

import model.CallLogEntry

/**
 * Row of HistoryTable: the call's id, the call as data and its place (newest first).
 */
data class HistoryRecord(
    @JvmField val id: String,
    @JvmField val position: Int,
    @JvmField val entry: CallLogEntry,
)
