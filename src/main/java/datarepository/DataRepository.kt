/*
 * Call-log access, keyed by each call's row id as a string.
 */
package datarepository

import model.CallLogEntry

interface DataRepository {
    /** The device's call log, newest first. */
    fun getCallLog(): List<CallLogEntry>

    /** Deletes the calls with these ids from the device's call log. */
    fun deleteCalls(ids: List<String>)
}
