/*
 * Holds the screen's PermissionUiState and turns three kinds of actions from the event channel
 * into work: a Result action replaces the whole state, a request action asks for one missing
 * grant, and a third action sends OpenSettings. The companion's readState reads every grant from
 * the system at the moment it is called. A state built with it is therefore a snapshot, and it
 * must be built again after the user answers a request.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat
import app.permission.PermissionEvent
import app.permission.PermissionUiState
import app.permission.RequestActionFlow
import app.permission.ResultActionFlow
import app.permission.ThirdActionFlow
import base.EventChannel
import base.ViewModelCollector

class PermissionViewModel : EventChannel() {

    init {
        // Set before the collectors start, so request() has a PermissionUiState to cast even
        // before any Result arrives.
        setUiState(PermissionUiState())
        ViewModelCollector.collectIn(ResultActionFlow(events), this) { setUiState((it as PermissionAction.Result).state) }
        ViewModelCollector.collectIn(RequestActionFlow(events), this) { request() }
        ViewModelCollector.collectIn(ThirdActionFlow(events), this) { sendEvent(PermissionEvent.OpenSettings) }
    }

    // Asks for the first grant still missing: the dialer role, then phone, contacts, notifications.
    private fun request() {
        val state = uiState.value as PermissionUiState
        when {
            // The when has no else branch, so once all four are granted nothing is sent.
            !state.firstGranted -> sendEvent(PermissionEvent.RequestRole)
            !state.secondGranted -> sendEvent(PermissionEvent.RequestPermissions(PHONE))
            !state.thirdGranted -> sendEvent(PermissionEvent.RequestPermissions(CONTACTS))
            !state.fourthGranted -> sendEvent(PermissionEvent.RequestPermissions(NOTIFICATIONS))
        }
    }

    companion object {
        val PHONE = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
        val CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS)
        /**
         * Below API 33 the array is empty, and all() on an empty array is true. The notification
         * grant then counts as held, and request() never asks for it there.
         */
        val NOTIFICATIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()

        @JvmStatic
        fun readState(context: Context) = PermissionUiState(
            isDefaultDialer(context),
            granted(context, PHONE),
            granted(context, CONTACTS),
            granted(context, NOTIFICATIONS)
        )

        /**
         * A missing RoleManager or TelecomManager gives null, and both comparisons then yield
         * false.
         */
        private fun isDefaultDialer(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= 29) {
                context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_DIALER) == true
            } else {
                context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == context.packageName
            }

        /**
         * Every permission in the array must be granted. With READ_CALL_LOG refused, PHONE is
         * false and request() asks for all three again.
         */
        private fun granted(context: Context, permissions: Array<String>) =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
