package flow

/**
 * A new telecom state for the call with this id.
 */
data class CallUpdate(val id: String, val callState: Int)
