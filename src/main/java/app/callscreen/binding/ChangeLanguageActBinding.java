/*
 * Groups four views passed in by the caller. Nothing is looked up or checked here, and getRoot
 * returns the ConstraintLayout root.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The language picker: the list, a progress bar while applying and the apply button.
 */
public final class ChangeLanguageActBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView listItem;
    public final ProgressBar loading;
    public final MaterialButton applyBtn;

    /**
     * A null argument goes straight into its public final field, and later use of it fails there
     * instead of here.
     */
    public ChangeLanguageActBinding(ConstraintLayout root, RecyclerView listItem, ProgressBar loading,
                                    MaterialButton applyBtn) {
        this.root = root;
        this.listItem = listItem;
        this.loading = loading;
        this.applyBtn = applyBtn;
    }

    @Override public View getRoot() {
        return root;
    }
}
