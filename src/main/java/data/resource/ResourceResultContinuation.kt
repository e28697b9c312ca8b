/*
 * Runs a block that yields a list and wraps its outcome in a Resource, optionally on a given
 * coroutine context. Failures are logged and turned into error codes instead of being rethrown,
 * except cancellation.
 */
package data.resource

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import network.HttpStatusException

/**
 * Switches to the given context and runs the one-argument overload there.
 */
suspend fun <T> Resource.Companion.result(
    context: CoroutineContext,
    block: suspend () -> List<T>?,
): Resource<T> = withContext(context) { result(block) }

suspend fun <T> Resource.Companion.result(block: suspend () -> List<T>?): Resource<T> {
    return try {
        val data = block()
        if (data != null) {
            Resource<T>(data = data)
        } else {
            // A null list gets the same 404 Empty error as an HTTP 404, so isEmptyResult reports
            // it as empty.
            Resource<T>(error = Resource.ErrorInfo(404, "Empty"))
        }
    } catch (e: Throwable) {
        // A cancelled caller stays cancelled rather than getting an error result.
        if (e is CancellationException) throw e
        Log.e("Resource", Log.getStackTraceString(e))
        if (e is HttpStatusException) {
            if (e.code == 404) {
                Resource<T>(error = Resource.ErrorInfo(404, "Empty"))
            } else {
                Resource<T>(error = Resource.ErrorInfo(e.code, e.statusMessage))
            }
        } else {
            Resource<T>(error = Resource.ErrorInfo(500, "Error"))
        }
    }
}
