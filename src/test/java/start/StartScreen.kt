/*
 * A runnable walk-through rather than an assertion test. It starts from the package's launch
 * intent, builds each activity in turn and follows the next activity that each one starts, for at
 * most four screens. Each screen is settled by idling the main looper, then its visible texts are
 * printed depth first and its decor view is drawn to a PNG. The media server runs for the whole
 * walk. Returning mode is set up before the first activity is built, so the prefs, permissions and
 * dialer role are already in place.
 */
package start

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowRoleManager

/**
 * The start command (see README): opens the launcher activity with the real application, follows
 * the activities it hands over to, and for each prints the texts of its visible views and writes
 * a PNG of it to target/start-N.png. With -Dstart.returning=true the onboarding counts as seen and
 * every permission as granted, as after a first run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.returning") == "true") {
            // commit rather than apply, so the flag is written before the launcher activity is
            // built.
            context.getSharedPreferences("START_SHARED_PREFERENCE", Context.MODE_PRIVATE).edit()
                .putBoolean("SHOW_GUIDE_FIRST", true).commit()
            shadowOf(context).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS
            )
            // Shadow.extract returns the Robolectric shadow behind the role manager, through which
            // the dialer role is made available and then held.
            val roles: ShadowRoleManager = org.robolectric.shadow.api.Shadow.extract(context.getSystemService(RoleManager::class.java))
            roles.addAvailableRole(RoleManager.ROLE_DIALER)
            roles.addHeldRole(RoleManager.ROLE_DIALER)
        }
        // The stand-in media server, which the catalogue's pictures come from.
        val server = mediaserver.MediaFileServer.start()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen = 0
        // The cap of four ends the walk even if the screens keep starting one another.
        while (intent != null && screen < 4) {
            // The activity class is taken from the intent's component, so the real class is built
            // with that same intent.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // An activity that finishes in onCreate goes no further, as on a device.
            val controller = Robolectric.buildActivity(activityClass, intent).create()
            // Only an activity that is still running is taken through start, post-create, resume
            // and visible.
            if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
            val activity = controller.get()
            // Lets the screen settle (about a second, the looper idled): what loads off the main
            // thread, such as the catalogue's templates from the database, is shown by then.
            repeat(40) {
                ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
            screen++
            val root = activity.window.decorView
            println("Screen $screen: ${activityClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            // A finished activity gets no text listing and no PNG, only its header line.
            if (!activity.isFinishing) {
                texts(root).forEach { println("  $it") }
                png(root, File("target/start-$screen.png"))
            }
            // nextStartedActivity is null when nothing was started, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        server.stop()
    }

    /**
     * A hidden view hides its whole subtree. Texts are collected depth first in child order, and
     * blank TextViews are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun png(view: View, file: File) {
        // An unmeasured view has zero size, which createBitmap rejects, so 1080 by 1920 is used in
        // that case.
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  PNG: ${file.path}")
    }
}
