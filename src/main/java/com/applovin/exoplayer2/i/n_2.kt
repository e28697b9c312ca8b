package com.applovin.exoplayer2.i

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.applovin.exoplayer2.c.i_2
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import crashreport.NativeComponent
import crashreport.NativeComponentProxy
import graphics.InsetValues
import inject.ComponentProvider
import inject.DeferredComponent
import listener.ListenerRegistry
import playback.PlaybackListener
import view.ViewSupport
import view.WindowInsetsListener
import view.WindowInsetsState

/**
 * c is cast to a different type in each callback: a View for insets, a NativeComponentProxy for
 * the deferred component, a c_2 for output buffers. The wrong type throws ClassCastException.
 */
class n_2(@JvmField val c: Any) :
    i_2.a_2,
    DeferredComponent.Handler,
    WindowInsetsListener,
    ListenerRegistry.Event {

    /**
     * eventInfo and value are dropped; only c is kept.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, c: Any, value: Long) : this(c)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val bottomSheetView = c as View
        val id = insets.getInsets(-1)
        val bounds = id != InsetValues.NONE
        val insetType = insets.impl.getRawInsets(-9)
        val cutoutType = insets.impl.getCutout()

        val realWindow2 = insetType != InsetValues.NONE || cutoutType != null

        // Once insets are present, stop listening and apply the bottom inset to the exit text
        if (bounds || realWindow2) {
            // With the listener cleared, later inset changes leave the margin as first set.
            ViewSupport.InsetsHelper.setInsetsListener(bottomSheetView, null)

            val adapterView = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)
            val params = adapterView.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = insets.getInsets(7).bottom
            adapterView.layoutParams = params
        }
        return insets
    }

    override fun onAnalyticsDeferredAvailable(deferredProxy: ComponentProvider) {
        val proxy = c as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Replaces any session set before; the provided object must be a NativeComponent or the
        // cast throws.
        proxy.currentSession.set(deferredProxy.get() as NativeComponent)
    }

    override fun invoke(listener: Any?) {
        // The listener needs no callback for this event; the cast only checks its type
        listener as PlaybackListener
    }

    override fun releaseOutputBuffer(i: i_2?) {
        c_2.a(
            this.c as c_2,
            i as k_2?
        )
    }
}
