/*
 * Ties flow collection to a lifecycle. observe picks the lifecycle owner, a fragment's view owner
 * or else the given owner, and launches in that owner's scope. Collection restarts each time the
 * owner reaches STARTED and is cancelled when it drops below STARTED. collectIn and
 * collectWithLifecycle only forward to observe, so all three behave alike.
 */
package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects a flow while the screen is started and hands each value to the handler. A fragment
 * collects on its view's lifecycle, so it must be called once the view exists.
 */
object FlowObserver {

    @JvmStatic
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, handler: (T) -> Any?) {
        // A fragment's view lifecycle ends when its view is destroyed, even if the fragment lives
        // on, so collection stops with the view rather than with the fragment.
        val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the scope is cancelled, so this launch never ends
            // on its own; each return to STARTED begins a fresh collect of the flow.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { handler(it) }
            }
        }
    }
}

/** The same collection as [FlowObserver.observe], written as an extension. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, handler: (T) -> Any?) = FlowObserver.observe(this, owner, handler)

/** [FlowObserver.observe] under the name the preview screen calls it by. */
object FlowExtensions {

    @JvmStatic
    fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, handler: (T) -> Any?) = FlowObserver.observe(flow, owner, handler)
}
