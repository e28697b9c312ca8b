/*
 * Runs the permission screen from the view model's state and events. The buttons send actions to
 * the view model, which answers with PermissionEvents; this activity turns those into a role
 * request, a runtime permission request or the settings page. Every return, from a request, the
 * settings page or onResume, reads the grants again and sends them as PermissionAction.Result.
 * returnLauncher is registered as a property so that registration happens before the activity
 * starts, as the Activity Result API requires.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callscreen.binding.PermissionActBinding
import app.permission.AllGrantedFlow
import app.permission.EventFlow
import app.permission.FilterFlow
import app.permission.PermissionEvent
import app.permission.PermissionStateFlow
import app.permission.PermissionStateUiFlow
import app.permission.UiStateFlow
import base.FlowObserver
import cg.BaseBindingActivity
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct

/**
 * Asks for the dialer role and the runtime permissions, shows which are granted, sends the user to
 * the app's settings page after a refusal, and goes on to the main screen once all are granted.
 */
class PermissionAct : BaseBindingActivity<PermissionActBinding>() {

    val viewModel: PermissionViewModel by viewModels()

    // The role request and the settings page both come back here to read the grants again.
    private val returnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refresh() }

    override fun inflateBinding(): PermissionActBinding {
        val view = layoutInflater.inflate(R.layout.permission_act, null, false)
        return PermissionActBinding(
            view as ConstraintLayout, view.findViewById(R.id.dialer_tv), view.findViewById(R.id.phone_tv),
            view.findViewById(R.id.contacts_tv), view.findViewById(R.id.notification_tv),
            view.findViewById(R.id.request_btn), view.findViewById(R.id.settings_btn)
        )
    }

    override fun initViews() {
        binding.requestBtn.setOnClickListener { viewModel.sendEvent(PermissionAction.Request) }
        binding.settingsBtn.setOnClickListener { viewModel.sendEvent(PermissionAction.Third) }
        // This flow feeds both the grant rows and the all-granted check below.
        val states = UiStateFlow(viewModel.state)
        FlowObserver.observe(states, this) { state ->
            showGrant(binding.dialerTv, state.firstGranted)
            showGrant(binding.phoneTv, state.secondGranted)
            showGrant(binding.contactsTv, state.thirdGranted)
            showGrant(binding.notificationTv, state.fourthGranted)
        }
        // The button hides once everything is granted. While anything is missing, it reads
        // permission_allow when first is true and permission_set_default otherwise.
        FlowObserver.observe(PermissionStateFlow(PermissionStateUiFlow(viewModel.state)), this) { (all, first) ->
            binding.requestBtn.visibility = if (all) View.GONE else View.VISIBLE
            binding.requestBtn.setText(if (first) R.string.permission_allow else R.string.permission_set_default)
        }
        // On each emission this opens MainAct and finishes, so Back from MainAct does not come
        // back here.
        FlowObserver.observe(FilterFlow(AllGrantedFlow(states)), this) {
            startActivity(Intent(this, MainAct::class.java))
            finish()
        }
        // The role request and the settings page return through returnLauncher, and permission
        // results return through the callback. Both paths end in refresh.
        FlowObserver.observe(EventFlow(viewModel.events), this) { event ->
            when (event) {
                is PermissionEvent.RequestRole -> requestRole()
                is PermissionEvent.RequestPermissions -> requestPermissionsWithCallback(event.permissions) { result ->
                    refresh()
                    // A refusal sends the user to the settings page, where it can still be granted.
                    if (result.containsValue(false)) binding.settingsBtn.visibility = View.VISIBLE
                }
                is PermissionEvent.OpenSettings ->
                    returnLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
    }

    /**
     * Reads the grants again on every resume, which catches changes made outside this screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // readState reads the current grants from this activity.
        viewModel.sendEvent(PermissionAction.Result(PermissionViewModel.readState(this)))
    }

    private fun showGrant(view: AppCompatTextView, granted: Boolean) {
        // The relative slots are start, top, end and bottom, so the grant icon goes at the end,
        // and 0 leaves a slot empty.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (granted) R.drawable.ic_language_active else R.drawable.ic_language_un_active, 0)
    }

    private fun requestRole() {
        // RoleManager exists from API 29. Older versions ask through TelecomManager to make this
        // package the default dialer. The !! throws if the service is unavailable.
        val intent = if (Build.VERSION.SDK_INT >= 29) {
            getSystemService(RoleManager::class.java)!!.createRequestRoleIntent(RoleManager.ROLE_DIALER)
        } else {
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
        }
        returnLauncher.launch(intent)
    }
}
