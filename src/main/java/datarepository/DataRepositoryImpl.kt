/*
 * Reads and deletes call-log rows through the context's ContentResolver, reading columns by their
 * position in the projection.
 */
package datarepository

import android.content.Context
import android.provider.CallLog
import model.CallLogEntry

class DataRepositoryImpl(private val context: Context) : DataRepository {

    override fun getCallLog(): List<CallLogEntry> {
        val projection = arrayOf(
            CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
            CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE
        )
        val calls = ArrayList<CallLogEntry>()
        context.contentResolver.query(
            CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DATE + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Indexes 0 to 5 follow the projection's order. The id becomes a string and a null
                // number becomes empty, while the cached name may stay null.
                calls.add(
                    CallLogEntry(
                        cursor.getLong(0).toString(), cursor.getString(1).orEmpty(), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5)
                    )
                )
            }
        }
        return calls
    }

    override fun deleteCalls(ids: List<String>) {
        // One placeholder per id binds each value separately: ids [7, 9] give _ID IN (?, ?).
        context.contentResolver.delete(
            CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " IN (" + ids.joinToString { "?" } + ")", ids.toTypedArray()
        )
    }
}
