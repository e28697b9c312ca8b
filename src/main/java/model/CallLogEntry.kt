package model

/**
 * One call of the call log: the number, the contact name if known, when (millis), how long
 * (seconds) and the call type of CallLog.Calls.
 */
data class CallLogEntry(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val name: String?,
    @JvmField val date: Long,
    @JvmField val duration: Long,
    @JvmField val type: Int,
)
