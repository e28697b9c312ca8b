/*
 * Connects the dialer screen to two view models: DialerViewModel holds the history and edit mode,
 * and DialPadViewModel holds the typed number and its contact. Clicks and keys become dispatched
 * actions, and four observers map the resulting states back onto the list, the spinner, the edit
 * button label and the number and contact texts. The call button and DialerListener's row taps
 * both end in placeCall. The observers are registered before the initial number and the history
 * load are dispatched.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialer.EditModeToggleAction
import app.dialer.ListMapFlow
import app.dialer.LoadHistoriesAction
import app.dialer.MappedBooleanFlow
import app.dialer.HistoryUiStateFlow
import app.dialer.EditModeUiStateFlow
import app.dialer.UiStateFlow
import app.dialer.UiStateMapFlow
import app.history.HistoryCallAdapter
import app.history.PairLambda
import app.ui.ListDiffKt
import app.util2.CallScreenActivity
import app.view.layout.StringUtils
import base.BaseFragment
import base.FlowObserver
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadAction
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadViewModel
import databinding.DialerBinding
import dialpad.flows.DialPadState
import kotlinx.coroutines.flow.filterIsInstance
import model.CallLogEntry

/**
 * Dialer tab: the dial pad with the typed number and its contact, and the call history below;
 * a call is placed from the pad or from a history row.
 */
class DialerFragment : BaseFragment<DialerBinding>(R.layout.dialer_fr) {

    /**
     * viewModels() scopes this view model to the fragment's own store, while factoryProducer makes
     * the activity's default factory create it.
     */
    val viewModel: DialerViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    val dialPadViewModel: DialPadViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Built on first access in setupUi; its listener holds a reference to this fragment.
     */
    private val historyAdapter by lazy { HistoryCallAdapter(DialerListener(this)) }

    override fun bindView(view: View): DialerBinding = DialerBinding.bind(view)

    override fun setupUi() {
        val binding = binding
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = historyAdapter
        binding.editBtn.setOnClickListener { viewModel.dispatch(EditModeToggleAction) }
        binding.dialPadView.setNumberListener { digit -> dialPadViewModel.dispatch(DialPadAction.Append(digit.toString())) }
        binding.deleteBtn.setOnClickListener { dialPadViewModel.dispatch(DialPadAction.Delete) }
        // Reads the pad's current number at click time. A null state, a state that is not a
        // DialPadState, or an empty number places no call.
        binding.callBtn.setOnClickListener {
            (dialPadViewModel.uiState().value as? DialPadState)?.number?.takeIf { it.isNotEmpty() }?.let { placeCall(it) }
        }

        // diffAndDispatch compares against the adapter's old items, so those items are replaced
        // only after it returns.
        FlowObserver.observe(ListMapFlow(HistoryUiStateFlow(viewModel.uiState())), this) { items ->
            @Suppress("UNCHECKED_CAST")
            ListDiffKt.diffAndDispatch(historyAdapter, historyAdapter.items, items, PairLambda.INSTANCE as (Pair<Boolean, CallLogEntry>) -> String)
            historyAdapter.items = items
        }
        FlowObserver.observe(UiStateMapFlow(UiStateFlow(viewModel.uiState())), this) { loading ->
            binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
        }
        FlowObserver.observe(MappedBooleanFlow(EditModeUiStateFlow(viewModel.uiState())), this) { editMode ->
            binding.editBtn.setText(if (editMode) R.string.done_content else R.string.edit_content)
        }
        FlowObserver.observe(dialPadViewModel.uiState().filterIsInstance<DialPadState>(), this) { state ->
            binding.numberTv.text = state.number
            binding.contactTv.text = state.contact?.name.orEmpty()
        }

        // The number HomeFragment.showDialPad opens the tab with.
        arguments?.getString("phoneNumber")?.let { dialPadViewModel.dispatch(DialPadAction.Replace(it)) }
        // Sent on every setupUi call, so the history is read again each time the view is built.
        viewModel.dispatch(LoadHistoriesAction)
    }

    /** Calls the number through the activity, which picks the SIM when there are several. */
    fun placeCall(number: String) {
        // A number that normalizeNumber rejects (null) ends here without a call. The host activity
        // must be a CallScreenActivity or the cast below throws.
        val callable = StringUtils.normalizeNumber(number) ?: return
        (requireActivity() as CallScreenActivity<*>).placeCall2(callable, -1, null)
    }
}
