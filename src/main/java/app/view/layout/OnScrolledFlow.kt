package app.view.layout

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits on each scroll of the list whether it can still scroll down; false means its end is
 * reached.
 */
class OnScrolledFlow(private val recyclerView: RecyclerView, private val tag: Any?) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        callbackFlow {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trySend(recyclerView.canScrollVertically(1))
                }
            }
            recyclerView.addOnScrollListener(listener)
            awaitClose { recyclerView.removeOnScrollListener(listener) }
        }.collect(collector)
    }
}
