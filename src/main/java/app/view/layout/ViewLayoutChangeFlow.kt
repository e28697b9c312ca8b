/*
 * Turns layout activity on a view into a cold flow of Unit ticks fed by both a layout-change
 * listener and a global-layout listener, so one layout pass can emit twice.
 */
package app.view.layout

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun View.onLayoutChangeFlow() = callbackFlow<Unit> {
    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> trySend(Unit) }

    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        trySend(Unit)
    }

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    addOnLayoutChangeListener(listener)
    awaitClose {
        removeOnLayoutChangeListener(listener)
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
