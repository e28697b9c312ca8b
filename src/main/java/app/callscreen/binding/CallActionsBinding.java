/*
 * Binds a LinearLayout row holding a text view and two image buttons, looked up by id from an
 * existing view. bind() resolves the children in the order content, hold, reject and stops at the
 * first one not found; it builds the binding only when all three exist. getRoot() then returns the
 * LinearLayout for the variant stored at construction.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Buttons row for call actions.
 */
public final class CallActionsBinding implements ViewBinding {
    // Selects which root the binding returns; only one variant exists
    public final int variant;
    public final LinearLayout root;
    public final AppCompatTextView contentText;
    /**
     * Typed as View although bind() finds them as AppCompatImageView, so callers must cast to use
     * image-specific methods.
     */
    public final View holdButton;
    public final View rejectButton;

    public CallActionsBinding(LinearLayout root, AppCompatTextView contentText, View holdButton, 
                           View rejectButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentText = contentText;
        this.holdButton = holdButton;
        this.rejectButton = rejectButton;
    }

    @Override public View getRoot() {
        int variant = this.variant;
        LinearLayout root = this.root;
        switch (variant) {
            default:
                return root;
        }
    }

    /**
     * rootView must itself be a LinearLayout. The cast runs only after all three children are
     * found, so a missing child is reported before a wrong root type would raise
     * ClassCastException.
     */
    public static CallActionsBinding bind(View rootView) {
        // Tracks the id of the view being looked up for the error message
        int id = R.id.content_tv;
        AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentText != null) {
            id = R.id.hold_btn;
            AppCompatImageView holdButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hold_btn);
            if (holdButton != null) {
                id = R.id.reject_btn;
                AppCompatImageView rejectButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.reject_btn);
                if (rejectButton != null) {
                    // bind always passes variant 0, which getRoot() handles through its default branch.
                    return new CallActionsBinding((LinearLayout) rootView, contentText, holdButton, rejectButton, 0);
                }
            }
        }
        // id still holds the first lookup that failed. For example, if content_tv is found but
        // hold_btn is not, the message names hold_btn and reject_btn is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
