/*
 * Static forwarders that Java can call. Each passes its arguments straight to FlowObserver.observe
 * or ViewModelCollector.collectIn and returns that call's result unchanged.
 */
package core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import base.FlowObserver
import base.ViewModelCollector
import kotlinx.coroutines.flow.Flow

/**
 * The two collections of the custom screen under the names it calls them by: a screen's while it
 * is started ([FlowObserver]) and a view model's while it lives ([ViewModelCollector]).
 */
object FlowCollectors {

    @JvmStatic
    fun <T> collectOnLifecycle(flow: Flow<T>, owner: LifecycleOwner, handler: (T) -> Any?) =
        FlowObserver.observe(flow, owner, handler)

    /**
     * The handler here is a suspend function, so it may call suspending code between items.
     */
    @JvmStatic
    fun <T> launchCollect(flow: Flow<T>, viewModel: ViewModel, handler: suspend (T) -> Any?) =
        ViewModelCollector.collectIn(flow, viewModel, handler)
}
