/*
 * Picks the store's GetCategoriesAction values out of a shared flow of mixed actions. Because the
 * upstream is a SharedFlow, collect never completes normally; it ends only when the collecting
 * coroutine is cancelled.
 */
package store

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.StoreAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes on only GetCategoriesAction values. Each downstream emit runs inside the upstream
 * collect, so slow handling also holds back upstream.
 */
class GetCategoriesActionFlow(private val upstream: SharedFlow<Any>) : Flow<StoreAction.GetCategoriesAction> {
    override suspend fun collect(collector: FlowCollector<StoreAction.GetCategoriesAction>) {
        // Each collect subscribes again, so only actions emitted after that point, plus any replay
        // that the shared flow keeps, arrive.
        upstream.collect(GetCategoriesActionCollector(collector))
    }

    private class GetCategoriesActionCollector(
        private val downstream: FlowCollector<StoreAction.GetCategoriesAction>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any other action fails the safe cast and is dropped.
            val matched = value as? StoreAction.GetCategoriesAction
            if (matched != null) {
                downstream.emit(matched)
            }
        }
    }
}
