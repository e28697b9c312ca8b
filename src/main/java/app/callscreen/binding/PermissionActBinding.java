/*
 * Holds the permission screen's views. There are four text lines (dialer, phone, contacts,
 * notification) that the screen updates to show each grant's state, a button that asks for the
 * grants, and a button that leads to settings. The constructor stores the seven views as given
 * with no null checks. getRoot returns the constraint root.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The permission screen: one state line per grant, the grant button and the settings button.
 */
public final class PermissionActBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView dialerTv;
    public final AppCompatTextView phoneTv;
    public final AppCompatTextView contactsTv;
    public final AppCompatTextView notificationTv;
    public final MaterialButton requestBtn;
    public final MaterialButton settingsBtn;

    public PermissionActBinding(ConstraintLayout root, AppCompatTextView dialerTv, AppCompatTextView phoneTv,
                                AppCompatTextView contactsTv, AppCompatTextView notificationTv,
                                MaterialButton requestBtn, MaterialButton settingsBtn) {
        this.root = root;
        this.dialerTv = dialerTv;
        this.phoneTv = phoneTv;
        this.contactsTv = contactsTv;
        this.notificationTv = notificationTv;
        this.requestBtn = requestBtn;
        this.settingsBtn = settingsBtn;
    }

    @Override public View getRoot() {
        return root;
    }
}
