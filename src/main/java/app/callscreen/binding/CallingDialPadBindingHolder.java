/*
 * Holds seven views of calling_dial_pad_view that the caller passes in. Nothing is looked up or
 * null-checked here, and getRoot returns the ConstraintLayout root.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.DialPadView;

/**
 * View binding of calling_dial_pad_view.
 */
public final class CallingDialPadBindingHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView closeBtn;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View touchArea;
    public final AppCompatTextView dialPadInput;
    public final DialPadView numberPad;
    public final LinearLayout dialPadWrapper;
    public final AppCompatImageView numEndCallBtn;

    /**
     * Arguments go in field order; closeBtn and dialPadInput share a type, so swapping them
     * compiles but binds the wrong views.
     */
    public CallingDialPadBindingHolder(ConstraintLayout root, AppCompatTextView closeBtn, View touchArea, AppCompatTextView dialPadInput, DialPadView numberPad, LinearLayout dialPadWrapper, AppCompatImageView numEndCallBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.touchArea = touchArea;
        this.dialPadInput = dialPadInput;
        this.numberPad = numberPad;
        this.dialPadWrapper = dialPadWrapper;
        this.numEndCallBtn = numEndCallBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
