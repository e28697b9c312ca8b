/*
 * Bottom sheet that lets the user pick which SIM to use. onCreateView binds the dialog's three
 * text views. onViewCreated expands the sheet, then labels and wires a button for each of the
 * first two accounts from PowerUtils.getSimAccounts. A tap reports the account's
 * PhoneAccountHandle to the listener and dismisses the sheet, and any dismissal also calls the
 * listener's onDismiss. The listener is a plain field, so it must be set before a tap or dismissal
 * for either to be reported.
 */
package garrino;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import app.ui.ViewCallbacks;

import app.view.layout.PowerUtils;
import app.view.layout.StringUtils;

import app.callscreen.binding.CallActionsBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import sim.SimAccount;

/**
 * Bottom sheet offering up to two SIM accounts. instance is a static slot that onDestroy() clears along
 * with the listener.
 */
public final class SimSelectDialog extends BottomSheetDialogFragment implements ViewCallbacks {
    public static SimSelectDialog instance;
    /**
     * Set in onCreateView; onViewCreated reads it and throws through
     * throwUninitializedPropertyAccessException if it is still null.
     */
    public CallActionsBinding binding;
    /**
     * Receives the chosen handle and the dismissal; it may be null, in which case both are
     * skipped.
     */
    public SimSelectListener listener;

    public interface SimSelectListener {
        /**
         * Called from onDismiss, before the fragment's own dismissal handling.
         */
        void onDismiss();

        void onSimSelected(PhoneAccountHandle phoneAccountHandle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.select_sim_dialog, viewGroup, false);
        // id holds the last view looked up, so a failed lookup can name the missing resource.
        int id = R.id.sim_1_btn;
        AppCompatTextView sim1Btn = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (sim1Btn != null) {
            id = R.id.sim_2_btn;
            AppCompatTextView sim2Btn = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (sim2Btn != null) {
                id = R.id.title_tv;
                AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (titleTv != null) {
                    // The layout's root must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    this.binding = new CallActionsBinding((LinearLayout) root, sim1Btn, sim2Btn, titleTv, 1);
                    LinearLayout rootLayout = (LinearLayout) root;
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                    return rootLayout;
                }
            }
        }
        // Reached only when one of the three lookups returns null. For example, if sim_2_btn is
        // absent, id still equals R.id.sim_2_btn and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // With the listener dropped, clicks or dismisses arriving after onDestroy() notify nobody.
        this.listener = null;
        // The static slot is cleared as well, before the superclass teardown.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // Expanding opens the sheet fully at once instead of at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        int index = 0;
        // Accounts are numbered from zero; an index below zero can only come from int overflow,
        // and it throws as Kotlin's indexed loops do.
        for (Object item : PowerUtils.getSimAccounts(requireContext())) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SimAccount simAccount = (SimAccount) item;
            View button;
            View.OnClickListener clickListener;
            // Only the first two SIM accounts get a button.
            if (index != 0) {
                if (index == 1) {
                    CallActionsBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView secondButton = (AppCompatTextView) binding.holdButton;
                    // The formatted phone number is preferred; when formatNumber returns null, the
                    // account label is shown instead, inserted with "2" into sim_index.
                    String name = StringUtils.formatNumber(simAccount.phoneNumber);
                    if (name == null) {
                        name = simAccount.label;
                    }
                    Object[] args = {"2", name};
                    secondButton.setText(getResources().getString(R.string.sim_index, args));
                    CallActionsBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = currentBinding.holdButton;
                    clickListener = new SimAccountClickListener(this, simAccount);
                    button.setOnClickListener(clickListener);
                }
            } else {
                CallActionsBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = StringUtils.formatNumber(simAccount.phoneNumber);
                if (name == null) {
                    name = simAccount.label;
                }
                Object[] args = {"1", name};
                String string = getResources().getString(R.string.sim_index, args);
                // The first account's text goes on binding.contentText, and its listener is set on
                // the same view.
                binding.contentText.setText(string);
                CallActionsBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first button uses ActionClickListener mode 0 and the second uses
                // SimAccountClickListener. Both report the same handle and call dismiss().
                clickListener = new ActionClickListener(this, 0, simAccount);
                button = currentBinding.contentText;
                button.setOnClickListener(clickListener);
            }
            // With fewer than two accounts, the second button keeps its layout text and gets no
            // listener; with none, neither button is set.
            index = nextIndex;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reported on every dismissal path, including after a SIM tap, since each click handler
        // calls dismiss(); a tap therefore produces onSimSelected followed by onDismiss.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        SimSelectListener simSelectListener = this.listener;
        if (simSelectListener != null) {
            simSelectListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }
}
