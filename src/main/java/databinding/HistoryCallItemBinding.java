/*
 * Holds the views of one call-log row as fields, so the code filling a row sets each one directly:
 * three text views, an icon, a delete button, and the ConstraintLayout root that getRoot returns.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of history_call_item: one call-log row.
 */
public final class HistoryCallItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView contentTv;
    public final AppCompatTextView dateTv;
    public final AppCompatImageView deleteBtn;
    public final AppCompatImageView iconIv;
    public final AppCompatTextView nameTv;

    /**
     * Stores the six references as passed, with no null check.
     */
    public HistoryCallItemBinding(ConstraintLayout root, AppCompatTextView contentTv, AppCompatTextView dateTv, AppCompatImageView deleteBtn, AppCompatImageView iconIv, AppCompatTextView nameTv) {
        this.root = root;
        this.contentTv = contentTv;
        this.dateTv = dateTv;
        this.deleteBtn = deleteBtn;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
