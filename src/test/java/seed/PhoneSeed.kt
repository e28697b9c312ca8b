/*
 * Helpers shared by the screen tests. installPhoneSeed builds one seed provider and registers it
 * for both the contacts and the call-log authorities, so the app's resolver queries reach it.
 * graph returns the application's component, and awaitUntil polls a condition while moving the
 * main looper's clock.
 */
package seed

import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import app.di.ApplicationComponent
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** Serves stubs/seed's contacts and call log to the app's content resolver. */
fun installPhoneSeed(): PhoneSeedProvider {
    val provider = Robolectric.buildContentProvider(PhoneSeedProvider::class.java).create().get()
    // A single provider answers both authorities, so a call-log delete made by the app shows up in
    // the returned provider's calls.
    ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider)
    ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, provider)
    return provider
}

fun graph(): ApplicationComponent = (RuntimeEnvironment.getApplication() as MyApplication).component()

/** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // Advancing the looper's clock by 20 ms runs delayed posts. The 5 ms sleep gives
        // background threads real time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
