/*
 * Passes the layout resource id to DialogFragment, which inflates it as the dialog's content view.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose close button dismisses it.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment(int layoutId) {
        super(layoutId);
    }
}
