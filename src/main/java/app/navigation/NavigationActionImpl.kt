package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.google.android.play.core.appupdate.d_2
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

import custom.CustomShowPreviewDirection

import extensions.collectIn

import home.HomeShowPreviewDirection
import home.HomeShowPreviewWithSavedDirection

import java.util.HashMap

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import app.navigation.PreviewHandler.PreviewAction

import store.StoreShowCustomDirection

/**
 * Runs preview actions on the main nav host and returns results to callers once they navigate back
 * to the screen that started the action.
 */
class NavigationActionImpl(private val activity: FragmentActivity) : PreviewHandler {

    /**
     * Keyed by the SESSION_ID string written to the launching back stack entry; an entry is
     * removed the first time that entry is current again.
     */
    private val pendingCallbacks = HashMap<String, (HashMap<String, Any>) -> Unit>()

    override fun handle(action: PreviewAction, l: ((HashMap<String, Any>) -> Unit)?) {
        kotlin.runCatching {
            if (action == PreviewAction.BackAction) {
                getNavController().popBackStack()
            } else {
                // A null direction skips both the navigation and the storing of the callback.
                val direction = action.toDirection()
                direction?.let {
                    // Must run before navigate, so the SESSION_ID lands on the entry being left,
                    // which is current again only after a pop back.
                    storeCallback(l)
                    getNavController().navigate(it.actionId, it.arguments, null)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun PreviewAction.toDirection(): NavDirections? = when {
        this == PreviewAction.FirstSetAction -> ActionOnlyNavDirections(R.id.home_show_setting)
        this == PreviewAction.QuaternaryAction -> ActionOnlyNavDirections(R.id.home_show_contact_detail)
        this == PreviewAction.SecondSetAction -> ActionOnlyNavDirections(R.id.home_show_store)
        this is PreviewAction.HomeShowPreview -> HomeShowPreviewDirection(null, null, entity, null)
        this is PreviewAction.HomeShowPreviewWithSaved -> HomeShowPreviewWithSavedDirection(entity, null, null, null)
        this == PreviewAction.FifthSetAction -> ActionOnlyNavDirections(R.id.settingShowLanguage)
        this == PreviewAction.SixthSetAction -> ActionOnlyNavDirections(R.id.settingShowRingtone)
        this == PreviewAction.SecondaryAction -> ActionOnlyNavDirections(R.id.custom_show_ringtone)
        this is PreviewAction.CustomShowPreview -> CustomShowPreviewDirection(null, button, null, entity)
        this is PreviewAction.StoreShowCustom -> StoreShowCustomDirection(entity)
        this == PreviewAction.DefaultAction -> ActionOnlyNavDirections(R.id.applyComplete_popTo_home)
        this == PreviewAction.FourthSetAction -> ActionOnlyNavDirections(R.id.preview_show_applyComplete)
        this == PreviewAction.TertiaryAction -> ActionOnlyNavDirections(R.id.custom_show_applyComplete)
        else -> null
    }

    /**
     * Resolved on first use; throws if nav_host_fragment_main is not in the activity.
     */
    private val navController: Lazy<NavController> = lazy {
        NavHostFragment.findNavController(
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main)!!
        )
    }

    init {
        callbackFlow {
            val listener = ResultForwarder(this)
            getNavController().addOnDestinationChangedListener(listener)
            awaitClose(RemoveListenerAction(this@NavigationActionImpl, listener))
        }.collectIn(activity) {
            // Only an entry marked by storeCallback has SESSION_ID, so other destination changes
            // do nothing.
            val session = kotlin.runCatching {
                getNavController().currentBackStackEntry?.savedStateHandle?.get<String>("SESSION_ID")
            }.getOrNull()
            if (session != null) {
                kotlin.runCatching {
                    pendingCallbacks[session]?.let { callback ->
                        val isResultOk = kotlin.runCatching {
                            // Removed so a later visit cannot reuse the same RESULT_OK.
                            getNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("RESULT_OK") ?: false
                        }.getOrDefault(false)
                        // callback only runs when the destination reported RESULT_OK
                        if (isResultOk) {
                            callback(d_2.e(getNavController()))
                        }
                    }

                    // Dropped even without RESULT_OK, so each callback gets at most one chance.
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

    private fun storeCallback(l: ((HashMap<String, Any>) -> Unit)?) {
        if (l != null) {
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
                    pendingCallbacks[it] = l
                }
            }
        }
    }
}
