/*
 * Pairs a RelativeLayout root with a RecyclerView and a ProgressBar. The binding holds no loading
 * state, so callers decide when the progress bar and the list are shown or hidden.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Relative layout wrapping a list and progress bar.
 */
public final class RelativeListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView list;
    public final ProgressBar progress;

    public RelativeListBinding(RelativeLayout root, RecyclerView list,
                              ProgressBar progress) {
        this.root = root;
        this.list = list;
        this.progress = progress;
    }

    @Override public View getRoot() {
        return root;
    }
}
