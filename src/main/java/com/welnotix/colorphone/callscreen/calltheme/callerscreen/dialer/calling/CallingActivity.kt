/*
 * Wires the calling screen to CallManager and its view model. initViews registers the finish
 * broadcast and starts one collector per derived flow of the UI state; these drive the views,
 * audio, mute and the proximity lock. It then sets CallManager.listener and sends the current
 * state and audio route, so the screen starts filled. onDestroy undoes the listener, the receiver
 * and the duration ticks. handleCallDisconnected stops the ticks and the wake lock and finishes
 * after a delay.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.apply.wallpaper.GetCallContactUseCase
import app.callscreen.binding.CallingActivityBinding
import app.calling.flow.AppliedWallpaperFlow
import app.calling.flow.AudioRouterChanged
import app.calling.flow.CallActiveInfoAltFlow
import app.calling.flow.CallActiveInfoFlow
import app.calling.flow.CallActivityEventFlow
import app.calling.flow.CallAudioStateFlow
import app.calling.flow.CallDurationChanged
import app.calling.flow.CallMicrophoneStateFlow
import app.calling.flow.CallingUiStateFlow
import app.calling.flow.DelayForFinish
import app.calling.flow.DialPadChange
import app.calling.flow.DialPadPairFlow
import app.calling.flow.DialPadTripleFlow
import app.calling.flow.DialPadVisibilityFlow
import app.calling.flow.ProximitySensorStateFlow
import app.util2.LockScreenActivity
import base.EventChannel
import dagger.hilt.internal.GeneratedComponentManager
import calls.CallHelper
import calls.CallManager
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingCallInfoView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView
import com.welnotix.data.model.entity.apply.AppliedEntity
import handler.DelayedHandler
import kotlinx.coroutines.launch
import service.CallService

/**
 * The in-call screen: the calls CallManager keeps, over the applied theme's background, with the
 * ringing panel, the call controls and the dial pad.
 */
class CallingActivity : LockScreenActivity<CallingActivityBinding>(), CallingIncomingView.IncomingListener,
    GeneratedComponentManager<Any> {

    /**
     * Returned by generatedComponent, so Hilt's lookups from this activity find it.
     */
    private val component = CallingActivityComponent()

    override fun generatedComponent(): Any = component

    /**
     * Builds the view model from the application's graph: a contact lookup use case over the
     * contacts repository, plus the applied store.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = (application as MyApplication).component()
            return CallingViewModel(GetCallContactUseCase(component.contactsRepository.get()), component.appliedStore.get()) as T
        }
    }

    /**
     * Created on first read with the factory above; ViewModelProvider returns the same instance
     * when the activity is recreated.
     */
    val viewModel: CallingViewModel by lazy { ViewModelProvider(this, viewModelFactory)[CallingViewModel::class.java] }

    /** Ticks once a second while a call is active, sending each call's duration. */
    val delayedHandlerLazy: Lazy<DelayedHandler> = lazy { DelayedHandler { _: Int -> sendDurations(); 1000L } }

    /**
     * Holds the caller of startForResult; a later call replaces it, even before the earlier result
     * arrives.
     */
    private var resultCallback: ActivityResultCallback<ActivityResult>? = null
    /**
     * Registered as a field, so it exists before the activity starts.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback?.onActivityResult(it)
    }

    /** Closes the screen once telecom reports the last call gone. */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are not read; the screen closes only if no call is left, so a
            // broadcast that arrives while another call remains is ignored.
            if (CallManager.allCalls.isEmpty()) {
                handleCallDisconnected(this@CallingActivity)
            }
        }
    }

    /**
     * Any default ViewModelProvider built on this activity gets the same factory, so it can
     * construct CallingViewModel too.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun inflateBinding(): CallingActivityBinding = CallingActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        setupLockScreenFlags()
        binding.callInfo.setListener(CallingCallInfoListener(this))
        binding.dialPad.setListener(dialPadListener)
        binding.incoming.setListener(this)
        // NOT_EXPORTED limits the broadcast to senders in this app; it is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, finishReceiver, IntentFilter("CALLING_FINISH"), ContextCompat.RECEIVER_NOT_EXPORTED)

        // Every collector below reads the same wrapped state and runs in lifecycleScope, so
        // collection continues while the activity is stopped and ends only when it is destroyed.
        val uiState = CallingUiStateFlow(viewModel.uiState)
        lifecycleScope.launch {
            CallActiveInfoFlow(uiState).collect { calling ->
                binding.callInfo.updateCallInfo(calling)
                // Both kinds of state expose an active call, whose contact name is shown when it
                // is not blank and otherwise its number.
                val active = when (calling) {
                    is CallingUiState.CallingState.SingleCall -> calling.active
                    is CallingUiState.CallingState.TwoCall -> calling.active
                }
                // Example: a contact name of only spaces falls back to the phone number, which is
                // also passed as the second argument.
                binding.incoming.updateCaller(active.callContact?.displayName?.takeIf { it.isNotBlank() } ?: active.callPhone, active.callPhone)
            }
        }
        lifecycleScope.launch {
            // Ringing shows the incoming panel and hides the call info, and the reverse once
            // ringing stops.
            CallActivityEventFlow(CallActiveInfoAltFlow(uiState), this@CallingActivity).collect { ringing ->
                binding.incoming.visibility = if (ringing) android.view.View.VISIBLE else android.view.View.GONE
                binding.callInfo.visibility = if (ringing) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
        lifecycleScope.launch {
            CallMicrophoneStateFlow(uiState).collect { muted ->
                binding.callInfo.updateMicrophone(muted)
                // The safe call does nothing while the service is not connected, so only the
                // displayed state changes then.
                CallManager.inCallService?.setMuted(muted)
            }
        }
        lifecycleScope.launch {
            CallAudioStateFlow(uiState).collect { route ->
                binding.callInfo.updateAudioRoute(route)
                // Telecom is told only when audioChanging is set and the route is not negative;
                // otherwise the route is only displayed.
                if (getUiState()?.audioChanging == true && route >= 0) {
                    CallManager.inCallService?.setAudioRoute(route)
                }
            }
        }
        lifecycleScope.launch {
            DialPadVisibilityFlow(uiState).collect { binding.dialPad.animateDialPad(it) }
        }
        lifecycleScope.launch {
            // Without the dial pad: the main buttons, and swap and merge beside a second call, else hold.
            DialPadPairFlow(uiState).collect { (twoCall, dialPad) ->
                binding.callInfo.mainGroup = showGroup(binding.callInfo.mainGroup, !dialPad)
                // Each group field stores the pair that showGroup returns, so the fields always
                // hold the latest shown state.
                binding.callInfo.mergeSwapGroup = showGroup(binding.callInfo.mergeSwapGroup, twoCall && !dialPad)
                binding.callInfo.holdGroup = showGroup(binding.callInfo.holdGroup, !twoCall && !dialPad)
            }
        }
        lifecycleScope.launch {
            // Add call while there is one call; manage for a conference.
            DialPadTripleFlow(uiState).collect { (conference, twoCall, dialPad) ->
                binding.callInfo.addCallGroup = showGroup(binding.callInfo.addCallGroup, !twoCall && !dialPad)
                // Example: one plain call with the pad closed shows add call and hides manage; a
                // conference with the pad open hides both.
                binding.callInfo.manageGroup = showGroup(binding.callInfo.manageGroup, conference && !dialPad)
            }
        }
        lifecycleScope.launch {
            // A null entity leads applyTheme to use empty paths.
            AppliedWallpaperFlow(uiState).collect { applyTheme(it) }
        }
        lifecycleScope.launch {
            // True while the phone is near acquires the proximity lock; false releases it.
            ProximitySensorStateFlow(uiState).collect { screenOffNearEar(it) }
        }

        // Set after the collectors start; the current state is then sent once, because update
        // fires only on later changes.
        CallManager.listener = CallingStateUpdater(this)
        CallManager.Companion.getCallingState()?.let { viewModel.send(CallingAction(it)) }
        // The current audio route, if the service has one, also seeds the screen.
        CallManager.inCallService?.callAudioState?.let { viewModel.send(AudioRouterChanged(false, it.route)) }
    }

    override fun onResume() {
        super.onResume()
        // The background resumes and pauses with the activity, pausing before super.onPause runs.
        binding.background.resume()
    }

    override fun onPause() {
        binding.background.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Cleared only if the listener is this activity's own updater, so a newer calling screen
        // that already set its own keeps it.
        if (CallManager.listener is CallingStateUpdater && (CallManager.listener as CallingStateUpdater).activity === this) {
            CallManager.listener = null
        }
        unregisterReceiver(finishReceiver)
        // isInitialized avoids creating the handler just to clear it.
        if (delayedHandlerLazy.isInitialized()) {
            delayedHandlerLazy.value.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * Null when the view model's value is not a CallingUiState.
     */
    fun getUiState(): CallingUiState? = viewModel.uiState.value as? CallingUiState

    /**
     * The view model itself serves as the EventChannel, so events go to the same object that holds
     * the state.
     */
    fun getEventChannel(): EventChannel = viewModel

    fun startForResult(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        // Only one result callback is kept; a second launch before the first returns replaces it.
        resultCallback = callback
        resultLauncher.launch(intent)
    }

    fun requestPermissions(permissions: Array<String>, callback: Function1<Map<String, Boolean>, Unit>) {
        // Goes through the base class, so its single pending-callback rule applies here too.
        requestPermissionsWithCallback(permissions, callback)
    }

    private fun sendDurations() {
        // Keys are the hex ids from CallHelper and values are whole seconds; for example, a call
        // connected 75 s ago maps to 75, and a call with no connect time maps to 0.
        val durations = HashMap<String, Int>()
        // toList copies allCalls, so the loop is unaffected if calls are added or removed
        // meanwhile.
        for (call in CallManager.allCalls.toList()) {
            durations[CallHelper.getCallId(call)] = CallManager.Companion.toCallEntity(call).callDuration
        }
        viewModel.send(CallDurationChanged(durations))
    }

    /** Shows or hides a button group of the call panel; the pair it gives back is the group's new state. */
    @Suppress("UNCHECKED_CAST")
    private fun showGroup(group: Pair<Boolean, Array<View>>, shown: Boolean) =
        CallingCallInfoView.animateViews(group, shown, shown) as Pair<Boolean, Array<View>>

    /** The theme's wallpaper behind the call, and its accept and reject pictures on the buttons. */
    private fun applyTheme(entity: AppliedEntity?) {
        // A missing entity, wallpaper or button each falls back to an empty path, which the views
        // receive as is.
        val wallpaperPath = entity?.wallpaper?.getImagePath() ?: ""
        binding.background.applyWallpaper(wallpaperPath, object : CallingBackgroundView.LoadCallback {
            // The load result is ignored.
            override fun invoke(p1: Boolean) {}
        })
        val rejectPath = entity?.button?.url ?: ""
        binding.callInfo.setRejectPath(rejectPath)
        binding.dialPad.setRejectPath(rejectPath)
        // The incoming panel gets the button's action and the reject picture as a pair.
        binding.incoming.bindButtons(kotlin.Pair(entity?.button?.action ?: "", rejectPath), null, null)
    }

    /** Turns the screen off while the phone is at the ear, through the proximity wake lock. */
    private fun screenOffNearEar(near: Boolean) {
        if (near) {
            // The wake lock is made once and kept in screenWakeLock; where proximity wake locks
            // are not supported it stays null and nothing is acquired.
            if (screenWakeLock == null) {
                val powerManager = getSystemService(PowerManager::class.java) ?: return
                if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                    screenWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "$packageName:proximity")
                }
            }
            // Acquired only when not already held, since wake locks count acquisitions by default
            // and a second acquire would need a second release.
            screenWakeLock?.takeIf { !it.isHeld }?.acquire()
        } else {
            releaseScreenWakeLock()
        }
    }

    override fun onAccept() {
        // Ringing and vibration stop, and the accepted flag is set, before the call is answered.
        CallService.companion.stopRinging()
        CallService.companion.stopVibration()
        CallService.companion.callState.accepted = true
        // 0 is the audio-only video state, so the call is answered without video.
        CallManager.stateCall?.answer(0)
    }

    override fun onDecline() {
        // decline rejects a ringing call and disconnects any other.
        CallManager.Companion.decline()
    }

    /** The dial pad's end-call button ends the call; a tap beside the pad or its close button hides it. */
    private val dialPadListener = object : CallingDialPadView.DialPadListener {
        override fun onBackPressed() {
            endCall(this@CallingActivity)
        }

        override fun onDialPadTouched() {
            viewModel.send(DialPadChange(false))
        }

        /** Sends a typed key of the in-call dial pad to the call as a DTMF tone. */
        override fun onDigit(digit: Char) {
            CallManager.stateCall?.let {
                // Starting and stopping the tone at once sends the digit as a single short tone;
                // with no current call nothing happens.
                it.playDtmfTone(digit)
                it.stopDtmfTone()
            }
        }
    }

    companion object {
        @JvmField
        var launchMode = 0

        fun getStartIntent(context: Context): Intent =
            Intent(context, CallingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        @JvmStatic
        fun endCall(activity: CallingActivity) {
            // The activity argument is not used; the current call is ended through CallManager.
            CallManager.Companion.decline()
        }

        @JvmStatic
        fun getViewModel(activity: CallingActivity): CallingViewModel = activity.viewModel

        /** The call ended: stop the duration ticks and close the screen a moment later. */
        @JvmStatic
        fun handleCallDisconnected(activity: CallingActivity) {
            if (activity.delayedHandlerLazy.isInitialized()) {
                activity.delayedHandlerLazy.value.removeCallbacksAndMessages(null)
            }
            activity.releaseScreenWakeLock()
            // The 1000 ms delay runs inside lifecycleScope, so handleCallDisconnected itself
            // returns at once.
            activity.lifecycleScope.launch { DelayForFinish(1000L, activity).run() }
        }
    }
}
