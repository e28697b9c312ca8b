/*
 * Binds the dialer layout to typed fields: bind first checks that every required child id exists
 * under the given view, then looks each one up and stores it. The view itself must be a
 * LinearLayout, or the cast in bind throws ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.DialPadView;

/**
 * Binding of dialer_fr: the history list with its edit button and loading spinner, and the dial
 * pad with its number, contact, call and delete buttons.
 */
public final class DialerBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView callBtn;
    public final AppCompatTextView contactTv;
    public final AppCompatImageView deleteBtn;
    public final DialPadView dialPadView;
    public final AppCompatTextView editBtn;
    public final RecyclerView historyList;
    public final ProgressBar loading;
    public final AppCompatTextView numberTv;

    public DialerBinding(LinearLayout root, AppCompatImageView callBtn, AppCompatTextView contactTv, AppCompatImageView deleteBtn, DialPadView dialPadView, AppCompatTextView editBtn, RecyclerView historyList, ProgressBar loading, AppCompatTextView numberTv) {
        this.root = root;
        this.callBtn = callBtn;
        this.contactTv = contactTv;
        this.deleteBtn = deleteBtn;
        this.dialPadView = dialPadView;
        this.editBtn = editBtn;
        this.historyList = historyList;
        this.loading = loading;
        this.numberTv = numberTv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialerBinding bind(View view) {
        // All eight children are required; the root is not in the list because it is the view
        // passed in.
        int[] ids = {R.id.call_btn, R.id.contact_tv, R.id.delete_btn, R.id.dial_pad_view, R.id.edit_btn, R.id.history_list, R.id.loading, R.id.number_tv};
        for (int id : ids) {
            // The first absent id stops the check with a NullPointerException, so only that one is
            // named.
            if (ViewBindings.findChildViewById(view, id) == null) {
                // getResourceName gives the id in package:type/entry form, so the message names
                // the view rather than its integer.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // After the checks each lookup finds a view; findViewById's generic return is cast to the
        // parameter type, so a different widget under that id throws.
        return new DialerBinding((LinearLayout) view, view.findViewById(R.id.call_btn), view.findViewById(R.id.contact_tv), view.findViewById(R.id.delete_btn),
                view.findViewById(R.id.dial_pad_view), view.findViewById(R.id.edit_btn), view.findViewById(R.id.history_list), view.findViewById(R.id.loading),
                view.findViewById(R.id.number_tv));
    }
}
