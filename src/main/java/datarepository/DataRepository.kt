package datarepository

import model.CallLogEntry

interface DataRepository {
    /** The device's call log, newest first. */
    fun getCallLog(): List<CallLogEntry>
}
