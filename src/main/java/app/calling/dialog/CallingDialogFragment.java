/*
 * Shows a bottom sheet with two call rows, each with a hold button and a reject button, driven by
 * the calling view model's UI state. onCreateView builds the two-row binding. onViewCreated
 * expands the sheet and starts observing a de-duplicated flow of that state. ActiveCallsObserver
 * then binds each emission through bindCallItem and dismisses the sheet once fewer than two calls
 * remain. Button clicks leave the fragment only through the listener field, which onDestroy clears
 * together with the static instance.
 */
package app.calling.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingViewModel;

import app.callscreen.binding.CallActionsBinding;
import app.callscreen.binding.DualActionBinding;
import app.view.layout.StringUtils;

import app.contacts.data.CallFeedback;



import base.FlowObserver;

import app.ui.ViewCallbacks;

public final class CallingDialogFragment extends HiltBottomSheetFragment implements ViewCallbacks {
    /**
     * Set in onCreateView and read by ActiveCallsObserver, which throws if it is still null.
     */
    public DualActionBinding binding;
    public final Lazy viewModel;
    public interface CallActionListener {
        void onCallRemoved(CallingUiState.CallEntity entity);

        void onCallSelected(CallingUiState.CallEntity entity);
    }
    /**
     * Receives hold clicks as onCallSelected and reject clicks as onCallRemoved; every caller
     * checks it for null, so with no listener the clicks do nothing.
     */
    public CallingDialogFragment.CallActionListener listener;
    /**
     * Static, so it outlives the fragment unless onDestroy resets it to null.
     */
    public static CallingDialogFragment instance = null;
    public CallingDialogFragment() {
        super();
        // The view model is looked up lazily. Its store, extras and factory come through requireActivity() when
        // first needed, not from this fragment directly.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallingViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manager_call_dialog, container, false);
        // i holds the ID being looked up, so the exception message below names whichever view was
        // missing.
        int i = R.id.active1;
        View child = ViewBindings.findChildViewById(view, R.id.active1);
        if (child != null) {
            CallActionsBinding leftAction = CallActionsBinding.bind(child);
            i = R.id.active2;
            child = ViewBindings.findChildViewById(view, R.id.active2);
            if (child != null) {
                CallActionsBinding rightAction = CallActionsBinding.bind(child);
                // The inflated root is cast to LinearLayout and kept in DualActionBinding along
                // with both rows.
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
    public final void onDestroy() {
        // Cleared before super.onDestroy, so clicks or emissions that arrive later find no
        // listener and do nothing.
        this.listener = null;
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only a BottomSheetDialog has a behavior to expand; with any other dialog type this step
        // is skipped.
        Dialog baseDialog = getDialog();
        BottomSheetDialog bottomSheetDialog = null;
        if (baseDialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog)baseDialog;
        }

        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        Lazy lazyViewModel = viewModel;
        // distinctUntilChanged skips an emission equal to the one before it, so an unchanged state
        // does not rebind the rows.
        FlowObserver.observe(FlowKt.distinctUntilChanged(new CallingFlowAdapter(new CallingFlow(((CallingViewModel)lazyViewModel.getValue()).getUiState()))), this, new ActiveCallsObserver(this));
    }

    // Shows the call's text, formatted when possible, and wires the hold and reject buttons.
    public static final void bindCallItem(CallingDialogFragment fragment, CallActionsBinding item, CallingUiState.CallEntity entity) {
        CallFeedback feedback;
        String primaryText;
        String text;
        // The formatted phone number comes first. The display name is used when the entity,
        // contact or number is missing or when formatNumber returns null, and an empty string is
        // used if the name is null too. For example, a contact with no number and the name "Home"
        // shows "Home".
        if (entity == null || (feedback = entity.callContact) == null || (primaryText = feedback.phoneNumber) == null
                || (text = StringUtils.formatNumber(primaryText)) == null) {
            CallFeedback fallback;
            if (entity != null && (fallback = entity.callContact) != null) {
                text = fallback.displayName;
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
        }

        item.contentText.setText(text);
        // The lambda reads fragment.listener at click time, so a listener set after binding is
        // still reached.
        item.holdButton.setOnClickListener(view -> {
            CallActionListener listener = fragment.listener;
            if (entity != null && listener != null) {
                listener.onCallSelected(entity);
            }
        });
        // A null entity is still passed; the click listener then ignores clicks on that row.
        item.rejectButton.setOnClickListener(new CallItemClickListener(entity, fragment));
    }
}
