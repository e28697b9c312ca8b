package com.applovin.exoplayer2.i

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.applovin.exoplayer2.c.i_2
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.crashlytics.DeferredSessionProvider
import app.crashlytics.SessionProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

/**
 * c is cast to a different type in each callback: a View for insets, a DeferredSessionProvider for
 * the deferred component, a c_2 for output buffers. The wrong type throws ClassCastException.
 */
class n_2(@JvmField val c: Any) :
    i_2.a_2,
    Deferred.DeferredHandler<SessionProvider>,
    OnApplyWindowInsetsListener,
    ListenerSet.Event<Any> {

    /**
     * eventInfo and value are dropped; only c is kept.
     */
    constructor(eventInfo: AnalyticsListener.EventTime?, c: Any, value: Long) : this(c)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetView = c as View
        val id = insets.getInsets(-1)
        val bounds = id != Insets.NONE
        val insetType = insets.getInsets(-9)
        val cutoutType = insets.displayCutout

        val realWindow2 = insetType != Insets.NONE || cutoutType != null

        // Once insets are present, stop listening and apply the bottom inset to the exit text
        if (bounds || realWindow2) {
            // With the listener cleared, later inset changes leave the margin as first set.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)

            val adapterView = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)!!
            val params = adapterView.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = insets.getInsets(7).bottom
            adapterView.layoutParams = params
        }
        return insets
    }

    override fun handle(deferredProxy: Provider<SessionProvider>) {
        val proxy = c as DeferredSessionProvider
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Replaces any session set before.
        proxy.currentSession.set(deferredProxy.get())
    }

    override fun invoke(listener: Any) {
        // The listener needs no callback for this event; the cast only checks its type
        listener as AnalyticsListener
    }

    override fun releaseOutputBuffer(i: i_2?) {
        c_2.a(
            this.c as c_2,
            i as k_2?
        )
    }
}
