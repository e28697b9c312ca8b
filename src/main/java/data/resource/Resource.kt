/*
 * Wraps a list result or an error; no data plus code 404 means an empty result.
 */
package data.resource

class Resource<T>(
    val data: List<T>? = null, val error: ErrorInfo? = null,
) {

    val isEmptyResult: Boolean
        get() = (data == null || data.isEmpty()) && error?.code == 404

    class ErrorInfo(val code: Int, val message: String)

    companion object
}
