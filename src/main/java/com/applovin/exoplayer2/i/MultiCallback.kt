/*
 * One class serves four callback interfaces, each reading the same target in its own way.
 * onApplyWindowInsets acts once: when any insets arrive, it removes itself and gives the exit text
 * a bottom margin equal to the system bars' bottom inset. handle stores the provider's session in
 * the target's currentSession. invoke only checks the listener's type, and releaseOutputBuffer
 * forwards the target and buffer to SimpleSubtitleDecoder.
 */
package com.applovin.exoplayer2.i

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.applovin.exoplayer2.c.DecoderOutputBuffer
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
 * target is cast to a different type in each callback: a View for insets, a DeferredSessionProvider for
 * the deferred component, a SimpleSubtitleDecoder for output buffers. The wrong type throws ClassCastException.
 */
class MultiCallback(@JvmField val target: Any) :
    DecoderOutputBuffer.Owner,
    Deferred.DeferredHandler<SessionProvider>,
    OnApplyWindowInsetsListener,
    ListenerSet.Event<Any> {

    /**
     * eventInfo and value are dropped; only target is kept.
     */
    constructor(eventInfo: AnalyticsListener.EventTime?, target: Any, value: Long) : this(target)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetView = target as View
        val allInsets = insets.getInsets(-1)
        val hasInsets = allInsets != Insets.NONE
        val nonImeInsets = insets.getInsets(-9)
        val cutout = insets.displayCutout

        val hasNonImeInsets = nonImeInsets != Insets.NONE || cutout != null

        // Once insets are present, stop listening and apply the bottom inset to the exit text
        if (hasInsets || hasNonImeInsets) {
            // With the listener cleared, later inset changes leave the margin as first set.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)

            val exitText = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)!!
            val params = exitText.layoutParams as LinearLayout.LayoutParams
            // Example: a navigation bar 48 px tall gives a 48 px bottom margin, lifting the text
            // above it.
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Assigning layoutParams back requests a new layout, so the margin change shows.
            exitText.layoutParams = params
        }
        return insets
    }

    override fun handle(provider: Provider<SessionProvider>) {
        val deferredProvider = target as DeferredSessionProvider
        // The debug line is written only when the tag's log level allows DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Replaces any session set before.
        deferredProvider.currentSession.set(provider.get())
    }

    override fun invoke(listener: Any) {
        // The listener needs no callback for this event; the cast only checks its type
        listener as AnalyticsListener
    }

    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer?) {
        SimpleSubtitleDecoder.releaseOutputBuffer(
            this.target as SimpleSubtitleDecoder,
            buffer as SubtitleOutputBuffer?
        )
    }
}
