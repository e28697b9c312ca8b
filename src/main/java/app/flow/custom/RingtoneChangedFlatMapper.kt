package app.flow.custom

import app.repository.RingtoneRepository
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The settings repository must be a RingtoneRepository, or the cast throws ClassCastException.
 */
class RingtoneChangedFlatMapper(
    private val viewModel: CustomViewModel
) : suspend (FlowCollector<Any?>, RingtoneChangedResult) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: RingtoneChangedResult
    ) {
        // Without a uri, or when the repository has no flow for it, a single null is emitted.
        val source = value.uri?.let { uri ->
            (viewModel.settingsStore.repository as RingtoneRepository).observe(uri)
        } ?: flowOf(null)

        // Suspends until the source flow completes, forwarding every value it emits.
        collector.emitAll(source)
    }
}
