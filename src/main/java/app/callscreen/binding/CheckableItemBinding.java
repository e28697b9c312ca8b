/*
 * Pairs a LinearLayout row with its icon and an AppCompatCheckedTextView, which holds the checked
 * state. The binding only stores the three references given to the constructor, and getRoot()
 * returns the row.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Row with checkable text and icon.
 */
public final class CheckableItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final AppCompatCheckedTextView checkedText;

    public CheckableItemBinding(LinearLayout root, AppCompatImageView icon,
                              AppCompatCheckedTextView checkedText) {
        this.root = root;
        this.icon = icon;
        this.checkedText = checkedText;
    }

    @Override public View getRoot() {
        return root;
    }
}
