/*
 * Gives a language-list adapter direct access to one row's views: the constraint root, the name
 * text, the flag image and the chosen-language marker image. The constructor only stores the four
 * views it gets and checks nothing. The caller must pass views from the same inflated row, and
 * getRoot hands back that row.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the language list: flag, name and the chosen marker.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView contentTv;
    public final AppCompatImageView icFlag;
    public final AppCompatImageView ivActive;

    public LanguageItemBinding(ConstraintLayout root, AppCompatTextView contentTv,
                               AppCompatImageView icFlag, AppCompatImageView ivActive) {
        this.root = root;
        this.contentTv = contentTv;
        this.icFlag = icFlag;
        this.ivActive = ivActive;
    }

    @Override public View getRoot() {
        return root;
    }
}
