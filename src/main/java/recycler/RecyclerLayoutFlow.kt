/*
 * Turns each layout change of a list into a handler call plus one Unit sent to the flow. The
 * listener stays registered for exactly as long as the producer scope is open.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Body of a callbackFlow over a list's layout changes: each one runs the handler and sends Unit.
 * The listener is removed when collection stops.
 */
class RecyclerLayoutFlow(
    private val recyclerView: RecyclerView,
    private val handler: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (ProducerScope<Unit>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Unit>) {
        // The handler runs before the send, and its return value is ignored.
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            handler()
            // trySend never suspends the layout callback; a value that can't be buffered is
            // dropped.
            scope.trySend(Unit)
        }
        recyclerView.addOnLayoutChangeListener(listener)
        // Suspends until collection ends, then unhooks the listener so the view no longer holds
        // it.
        scope.awaitClose { recyclerView.removeOnLayoutChangeListener(listener) }
    }
}
