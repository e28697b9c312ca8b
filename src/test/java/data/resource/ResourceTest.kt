/*
 * Fixes how Resource.result turns the outcome of a suspending block into a Resource. A value
 * becomes data, and an empty list stays real data. A null result or an HTTP 404 counts as an empty
 * result. Other HTTP errors keep their code and message, and any other exception becomes code 500.
 * Cancellation propagates instead of being wrapped.
 */
package data.resource

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.HttpStatusException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceTest {

    @Test
    fun resultWrapsDataNullAndFailures() = runBlocking {
        assertEquals(listOf(1, 2), Resource.result { listOf(1, 2) }.data)
        val empty = Resource.result<Int> { emptyList() }
        assertEquals(emptyList<Int>(), empty.data)
        // An empty list is data, not an empty result; in the checks below only null and a 404 set
        // isEmptyResult.
        assertTrue(!empty.isEmptyResult)
        assertTrue(Resource.result<Int> { null }.isEmptyResult)
        assertTrue(Resource.result<Int> { throw HttpStatusException(404, "Not Found") }.isEmptyResult)
        val denied = Resource.result<Int> { throw HttpStatusException(403, "Forbidden") }
        assertNull(denied.data)
        assertEquals(403, denied.error!!.code)
        assertEquals("Forbidden", denied.error!!.message)
        // A non-HTTP exception carries no status, so the error reports 500.
        assertEquals(500, Resource.result<Int> { throw IllegalStateException() }.error!!.code)

        // A caller cancelled while the block runs ends cancelled, with no result.
        var cancelled: Resource<Int>? = null
        // UNDISPATCHED runs the block at once, up to awaitCancellation. cancelAndJoin then cancels
        // it in the middle of the block, so the assignment never runs.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { cancelled = Resource.result<Int> { awaitCancellation() } }
        job.cancelAndJoin()
        assertNull(cancelled)
    }
}
