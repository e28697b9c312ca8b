/*
 * Builds the view binding for the in-call dial pad on demand: invoking the function inflates the
 * dial pad layout into the CallingDialPadView given at construction, attaches it, then looks up
 * nine child IDs in a nested chain below the root. The first ID that is not found skips the
 * remaining lookups and reaches a single throw naming it; when all are found, the root and six of
 * the views go into a new CallingDialPadBindingHolder, returned as Object. Each call inflates and
 * adds another copy of the layout.
 */
package callscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callscreen.binding.CallingDialPadBindingHolder;

import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.DialPadView;

import kotlin.jvm.internal.Lambda;

public final class CallingDialPadBinder extends Lambda implements kotlin.jvm.functions.Function0 {
    public final CallingDialPadView dialPadView;

    public CallingDialPadBinder(CallingDialPadView callingDialPadView) {
        super(0);
        this.dialPadView = callingDialPadView;
    }

    // Inflates the dial pad layout into the view and binds its children; a missing required child throws
    @Override
    public final Object invoke() {
        CallingDialPadView callingDialPadView = this.dialPadView;
        LayoutInflater inflater = LayoutInflater.from(callingDialPadView.getContext());
        View view = inflater.inflate(R.layout.calling_dial_pad_view, callingDialPadView, false);
        // Attaching before the lookups means the tree is already a child of the view if a later
        // lookup throws.
        callingDialPadView.addView(view);
        // call_gr, dialpad_include and dialpad_input_holder are presence checks only; each must
        // exist, but none is passed to the holder.
        int i = R.id.call_gr;
        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.dial_pad_close;
            AppCompatTextView dialPadClose = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (dialPadClose != null) {
                i = R.id.dial_pad_dismiss;
                // This lookup has no cast, so a view of any class under dial_pad_dismiss passes.
                View dialPadDismiss = ViewBindings.findChildViewById(view, i);
                if (dialPadDismiss != null) {
                    i = R.id.dial_pad_input;
                    AppCompatTextView dialPadInput = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (dialPadInput != null) {
                        i = R.id.dial_pad_view;
                        // The view under R.id.dial_pad_view must be a DialPadView, or the cast
                        // fails with ClassCastException instead of the missing-view error.
                        DialPadView numberPad = (DialPadView) ViewBindings.findChildViewById(view, i);
                        if (numberPad != null) {
                            i = R.id.dial_pad_wrapper;
                            LinearLayout dialPadWrapper = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (dialPadWrapper != null) {
                                i = R.id.dialpad_include;
                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.dialpad_input_holder;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.num_end_call_btn;
                                        AppCompatImageView numEndCallBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (numEndCallBtn != null) {
                                            // Seven arguments: the root cast to ConstraintLayout,
                                            // then the six kept views in lookup order.
                                            return new CallingDialPadBindingHolder((ConstraintLayout) view, dialPadClose, dialPadDismiss, dialPadInput, numberPad, dialPadWrapper, numEndCallBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the failed ID; if only dial_pad_input is absent, the message ends with
        // that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
