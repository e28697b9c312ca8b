/*
 * Checks that analytics events and Crashlytics exceptions are recorded in memory under Robolectric
 * and can be read back. The last logged event must keep its name and bundle. Recording ten
 * exceptions must leave only a bounded window of the latest ones.
 */
package app.cache

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecordedLocallyTest {

    @Test
    fun loggedEventAndRecordedExceptionsReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent("template_applied", Bundle().apply { putString("id", "t1") })
        val event = analytics.measurement.events.last()
        assertEquals("template_applied", event.name)
        assertEquals("t1", event.params.getString("id"))

        val crashlytics = FirebaseCrashlytics.getInstance(context)
        repeat(10) { crashlytics.recordException(IllegalStateException("boom $it")) }
        val events = crashlytics.recordedEvents
        // The session keeps only the newest eight exceptions.
        assertEquals(8, events.size)
        // Ten records numbered 0 to 9 against a cap of eight drop 0 and 1, so the oldest record
        // kept is boom 2 and the newest is boom 9.
        assertTrue(events.first().contains("boom 2"))
        assertTrue(events.last().contains("boom 9"))
    }
}
