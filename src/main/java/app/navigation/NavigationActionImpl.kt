/*
 * Turns preview actions into moves on the activity's nav host and hands results back to callers.
 * handle either pops the back stack or maps the action through toDirection and navigates. Before
 * navigating, storeCallback tags the current back stack entry with a session key and keeps the
 * callback under that key. A destination listener set up in the init block runs the callback when
 * that entry is current again and reports RESULT_OK.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

import app.flow.custom.CustomShowPreviewArgs

import base.collectIn

import app.home.ui.HomeShowPreview
import app.home.ui.HomeShowPreviewWithSaved

import java.util.HashMap

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import app.navigation.PreviewHandler.PreviewAction

import navigation.DestinationForwarder

import store.StoreShowCustomDirections

class NavigationActionImpl(private val activity: FragmentActivity) : PreviewHandler {

    /**
     * Maps a session key to the callback waiting for a result. storeCallback adds entries and the
     * init block's listener removes them.
     */
    private val pendingCallbacks = HashMap<String, (HashMap<String, Any>) -> Unit>()

    /**
     * Any exception from mapping, storing or navigating is caught and only printed, so it never
     * reaches the caller. A null callback means the call just navigates, with no session.
     */
    override fun handle(action: PreviewAction, callback: ((HashMap<String, Any>) -> Unit)?) {
        kotlin.runCatching {
            if (action == PreviewAction.BackAction.INSTANCE) {
                getNavController().popBackStack()
            } else {
                val direction = action.toDirection()
                direction?.let {
                    storeCallback(callback)
                    getNavController().navigate(it.actionId, it.arguments, null)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Returns null for actions without a mapping; handle then neither stores the callback nor
     * navigates. DefaultAction and ApplyCompletePopToHome share one action id.
     */
    private fun PreviewAction.toDirection(): NavDirections? = when {
        this == PreviewAction.HomeShowSetting.INSTANCE -> ActionOnlyNavDirections(R.id.home_show_setting)
        this == PreviewAction.HomeShowContactDetail.INSTANCE -> ActionOnlyNavDirections(R.id.home_show_contact_detail)
        this == PreviewAction.HomeShowStore.INSTANCE -> ActionOnlyNavDirections(R.id.home_show_store)
        this is PreviewAction.HomeShowPreview -> HomeShowPreview(entity, null, null, null)
        this is PreviewAction.HomeShowPreviewWithSaved -> HomeShowPreviewWithSaved(entity, null, null, null)
        this == PreviewAction.SettingShowLanguage.INSTANCE -> ActionOnlyNavDirections(R.id.settingShowLanguage)
        this == PreviewAction.SettingShowRingtone.INSTANCE -> ActionOnlyNavDirections(R.id.settingShowRingtone)
        this == PreviewAction.CustomShowRingtone.INSTANCE -> ActionOnlyNavDirections(R.id.custom_show_ringtone)
        this is PreviewAction.CustomShowPreview -> CustomShowPreviewArgs(null, button, null, entity)
        this is PreviewAction.StoreShowCustom -> StoreShowCustomDirections(entity)
        this == PreviewAction.DefaultAction.INSTANCE || this == PreviewAction.ApplyCompletePopToHome.INSTANCE -> ActionOnlyNavDirections(R.id.applyComplete_popTo_home)
        this == PreviewAction.PreviewShowApplyComplete.INSTANCE -> ActionOnlyNavDirections(R.id.preview_show_applyComplete)
        this == PreviewAction.CustomShowApplyComplete.INSTANCE -> ActionOnlyNavDirections(R.id.custom_show_applyComplete)
        else -> null
    }

    /**
     * Looked up once, on first use. The non-null assertion throws if the nav host fragment is not
     * yet in the activity's fragment manager.
     */
    private val navController: Lazy<NavController> = lazy {
        NavHostFragment.findNavController(
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
        )
    }

    init {
        callbackFlow {
            val listener = DestinationForwarder(this)
            getNavController().addOnDestinationChangedListener(listener)
            // Unregisters the listener when collection ends, so the controller does not keep a
            // listener for a finished flow.
            awaitClose(RemoveListenerAction(this@NavigationActionImpl, listener))
        }.collectIn(activity) {
            // The key is read from whichever entry is now current. It matches when the entry
            // tagged before navigating comes back to the top, for example after popBackStack.
            val session = kotlin.runCatching {
                getNavController().currentBackStackEntry?.savedStateHandle?.get<String>("SESSION_ID")
            }.getOrNull()
            if (session != null) {
                kotlin.runCatching {
                    pendingCallbacks[session]?.let { callback ->
                        val isResultOk = kotlin.runCatching {
                            // The flag is removed so it cannot trigger a later callback; a missing
                            // flag counts as false.
                            getNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("RESULT_OK") ?: false
                        }.getOrDefault(false)
                        // callback only runs when the destination reported RESULT_OK
                        if (isResultOk) {
                            callback(resultOf(getNavController()))
                        }
                    }

                    // Clears the map slot and the key whether or not the callback ran, so each
                    // stored callback runs at most once.
                    pendingCallbacks.remove(session)
                    kotlin.runCatching {
                        getNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("SESSION_ID")
                    }
                }
            }
        }
    }

    fun getNavController(): NavController {
        return this.navController.value
    }

    /**
     * The key is the current time in milliseconds, so a time of 1234 gives "1234". With no current
     * entry the callback is still kept, but no entry carries its key.
     */
    private fun storeCallback(callback: ((HashMap<String, Any>) -> Unit)?) {
        if (callback != null) {
            getNavController().apply {
                kotlin.runCatching {
                    // tạo session(phiên) để lưu callback chưa dùng đến
                    // lưu tạm thòi vào SavedStateHandle
                    System.currentTimeMillis().toString().also { session ->
                        kotlin.runCatching {
                            currentBackStackEntry?.savedStateHandle?.set("SESSION_ID", session)
                        }
                    }
                }.getOrNull()?.let {
                    pendingCallbacks[it] = callback
                }
            }
        }
    }
}
