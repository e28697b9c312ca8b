/*
 * Checks that ending a call runs RefreshHistoryCallWorker and that the worker fills the history
 * repository from the call log. A fake provider registered under CallLog.AUTHORITY supplies two
 * rows, and Telecom adds one active call and then ends it. The test then polls WorkManager by the
 * worker's class-name tag until the work finishes, and reads the history flow once.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.telecom.Call
import calling.Telecom
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshHistoryCallWorkerTest {

    /** The call log of the phone: two calls. */
    class CallLogProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Every query returns the same two rows in the columns the caller names.
         * MatrixCursor.addRow throws unless the projection has exactly six columns, taken in the
         * order the values are written.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // The row with id 2 is written first, and the history is expected to list it first
                // too.
                addRow(arrayOf<Any?>(2L, "+15550102", "Ann", 2000L, 61L, CallLog.Calls.INCOMING_TYPE))
                // This row has a null name and a zero duration, and its MISSED type is checked
                // below.
                addRow(arrayOf<Any?>(1L, "5550103", null, 1000L, 0L, CallLog.Calls.MISSED_TYPE))
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aCallThatEndsFillsHistoryFromCallLogThroughTheWorker() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        // WorkManager is one per process: drop one that an earlier test's application started, so
        // that it starts on demand from this application's configuration.
        WorkManagerImpl.setDelegate(null)
        val workManager = WorkManager.getInstance(app)
        val telecom = Telecom()
        // The assertions rely on ending this call being what enqueues the work.
        telecom.addCall("id1", "+15550102", Call.STATE_ACTIVE)
        telecom.end("id1", "+15550102")
        var state: WorkInfo.State? = null
        // Polls at most 200 times, about 20 ms apart, so roughly 4 s in all. Each round drains the
        // main looper and re-reads the tagged work's state. singleOrNull gives null while no work,
        // or more than one, carries the tag, so polling goes on. Once the state is finished, the
        // remaining rounds do nothing.
        repeat(200) {
            if (state?.isFinished != true) {
                shadowOf(Looper.getMainLooper()).idle()
                state = workManager.getWorkInfosByTag(RefreshHistoryCallWorker::class.java.name).get().singleOrNull()?.state
                Thread.sleep(20)
            }
        }
        // If the poll runs out, state is still unfinished or null and the test fails here.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // first() collects a single value from the history flow, after the worker has written to
        // it.
        val history = app.component().historyRepository.get().observeHistories().first()
        assertEquals(listOf("2", "1"), history.map { it.id })
        assertEquals("Ann", history[0].name)
        assertEquals(CallLog.Calls.MISSED_TYPE, history[1].type)
    }
}
