/*
 * Follows PermissionAct through its order of requests: the dialer role first, then the phone
 * permissions, then the app settings page after a refusal. Once all of PHONE, CONTACTS and
 * NOTIFICATIONS are granted, it goes on to MainAct. Nothing answers the requests on its own under
 * Robolectric, so the test feeds each result back through the shadow activity or
 * onRequestPermissionsResult and idles the main looper before checking uiState and the views.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission

import android.app.Activity
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.permission.PermissionUiState
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun roleThenRefusedPermissionThroughSettingsThenMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(PermissionAct::class.java).setup().get()
        idle()
        // First run: nothing granted, so the dialer role is asked for first.
        act.binding.requestBtn.performClick()
        idle()
        // nextStartedActivityForResult takes the recorded request off the queue, so the later call
        // sees the settings request and not this one.
        val roleRequest = shadowOf(act).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.intent.action)
        // The role is made held before the result is delivered, so whatever the screen checks on
        // return finds it held.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(act).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)
        idle()
        // firstGranted is true and the other fields are at their defaults: the role is done, the
        // permissions are not.
        assertEquals(PermissionUiState(firstGranted = true), act.viewModel.uiState.value)

        // Then the phone permissions, which the user refuses.
        act.binding.requestBtn.performClick()
        idle()
        val asked = shadowOf(act).lastRequestedPermission
        assertArrayEquals(PermissionViewModel.PHONE, asked.requestedPermissions)
        // Sends back one DENIED result for every permission asked. The state stays as it was, and
        // the settings button appears.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals(PermissionUiState(firstGranted = true), act.viewModel.uiState.value)
        assertEquals(View.VISIBLE, act.binding.settingsBtn.visibility)

        // The settings page grants the rest; back here the screen goes on to the main screen.
        act.binding.settingsBtn.performClick()
        idle()
        val settings = shadowOf(act).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Grants the union of the three arrays. The result code is RESULT_CANCELED, yet the screen
        // still goes on to MainAct, so it reads the grants on return rather than the code.
        shadowOf(app).grantPermissions(*(PermissionViewModel.PHONE + PermissionViewModel.CONTACTS + PermissionViewModel.NOTIFICATIONS))
        shadowOf(act).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(MainAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)

        // A later run with everything granted goes straight on.
        val later = Robolectric.buildActivity(PermissionAct::class.java).setup().get()
        idle()
        assertEquals(MainAct::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }
}
