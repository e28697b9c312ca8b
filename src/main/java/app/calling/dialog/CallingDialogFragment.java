package app.calling.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t0;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel;

import app.callscreen.binding.CallActionsBinding;
import app.callscreen.binding.DualActionBinding;
import app.view.layout.StringUtils;

import calldata.CallFeedback;

import flowops.FlowTransforms;

import flowutil.FlowObservers;

import ui.DialogMarker;

/**
 * Bottom sheet showing two calls with hold and reject buttons. Chosen actions go to listener.
 */
public final class CallingDialogFragment extends HiltBottomSheetFragment implements DialogMarker {
    public DualActionBinding binding;
    public final t0 viewModel;
    public interface CallActionListener {
        void onCallRemoved(CallingUiState.CallEntity entity);

        void onCallSelected(CallingUiState.CallEntity entity);
    }
    public CallingDialogFragment.CallActionListener listener;
    public static CallingDialogFragment instance = null;
    public CallingDialogFragment() {
        super();
        // The view model is looked up lazily. Its store, extras and factory come through U() when
        // first needed, not from this fragment directly.
        this.viewModel = x0_2.d(this, fl.y_2.a(CallingViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manager_call_dialog, container, false);
        int i = R.id.active1;
        // Both action rows are required. i tracks the ID being looked up so the exception names
        // the missing one.
        View child = b0.d_2.m(R.id.active1, view);
        if (child != null) {
            CallActionsBinding leftAction = CallActionsBinding.bind(child);
            i = R.id.active2;
            child = b0.d_2.m(R.id.active2, view);
            if (child != null) {
                CallActionsBinding rightAction = CallActionsBinding.bind(child);
                LinearLayout root = (LinearLayout)view;
                DualActionBinding dualActionBinding = new DualActionBinding(root, leftAction, rightAction);
                this.binding = dualActionBinding;
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        // Clearing listener here makes clicks that arrive after this point do nothing.
        this.listener = null;
        instance = null;
        this.F = true;
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        Dialog baseDialog = this.l0;
        com.google.android.material.bottomsheet.b_2 bottomSheetDialog = null;
        if (baseDialog instanceof com.google.android.material.bottomsheet.b_2) {
            bottomSheetDialog = (com.google.android.material.bottomsheet.b_2)baseDialog;
        }

        // Only a material bottom sheet dialog has a behavior to adjust; any other dialog is left
        // unchanged.
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.f();
            if (behavior != null) {
                // In BottomSheetBehavior, state 3 is STATE_EXPANDED.
                int state = 3;
                behavior.G(state);
            }
        }
        t0 lazyViewModel = viewModel;
        // Observation is tied to this fragment, and every emitted list rebinds both rows.
        FlowObservers.observe(FlowTransforms.transform(new CallingFlowAdapter(new CallingFlow(((CallingViewModel)lazyViewModel.getValue()).j()))), this, new ActiveCallsObserver(this));
    }

    // Shows the call's text, formatted when possible, and wires the hold and reject buttons.
    public static final void bindCallItem(CallingDialogFragment fragment, CallActionsBinding item, CallingUiState.CallEntity entity) {
        CallFeedback feedback;
        String primaryText;
        String text;
        // The formatted primaryText is used if every step yields non-null. Otherwise fallbackText
        // is used, and "" if that is null too. For example, a null entity shows "".
        if (entity == null || (feedback = entity.callContact) == null || (primaryText = feedback.primaryText) == null
                || (text = StringUtils.format(primaryText)) == null) {
            CallFeedback fallback;
            if (entity != null && (fallback = entity.callContact) != null) {
                text = fallback.fallbackText;
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
        }

        // The listeners set below replace those from earlier binds, so each button always acts on
        // the latest entity.
        item.contentText.setText(text);
        ((AppCompatImageView) item.holdButton).setOnClickListener(new ActionClickListener(entity, 0, fragment));
        ((AppCompatImageView) item.rejectButton).setOnClickListener(new CallItemClickListener(entity, fragment));
    }
}
