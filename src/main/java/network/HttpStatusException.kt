package network

/** An HTTP answer other than success, with its status code and message. */
class HttpStatusException(val code: Int, val statusMessage: String) : Exception("$code $statusMessage")
