/*
 * Holds the four views of one contact row, passed in with no lookup or null check, and reports the
 * ConstraintLayout as its root.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * Binding of contact_item: a contact's name and number over a divider.
 */
public final class ContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialDivider divider;
    public final AppCompatTextView name;
    public final AppCompatTextView phoneNumber;

    /**
     * name and phoneNumber share a type, so swapping them compiles but shows each text in the
     * other's place.
     */
    public ContactBinding(ConstraintLayout root, MaterialDivider divider, AppCompatTextView name, AppCompatTextView phoneNumber) {
        this.root = root;
        this.divider = divider;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
