/*
 * Groups a ConstraintLayout screen with an avatar image, a menu icon, a RecyclerView list and a
 * nested ContentProgressBinding header. Because the header is itself a binding, its text and
 * progress bar are reached as header.contentText and header.progress, and its root is separate
 * from this root.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List layout with two images and a text/progress header.
 */
public final class ContactListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView avatar;
    public final AppCompatImageView menuIcon;
    public final RecyclerView list;
    public final ContentProgressBinding header;

    public ContactListBinding(ConstraintLayout root, AppCompatImageView avatar,
                             AppCompatImageView menuIcon, RecyclerView list,
                             ContentProgressBinding header) {
        this.root = root;
        this.avatar = avatar;
        this.menuIcon = menuIcon;
        this.list = list;
        this.header = header;
    }

    @Override public View getRoot() {
        return root;
    }
}
