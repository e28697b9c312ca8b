/*
 * Routes a click to the host activity's premium offer.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.ui.NoOpBooleanHandler;
import app.util2.ViewModelBaseActivity;

/**
 * The saved screen's pro button (kind 3): the host activity shows the premium offer.
 */
public final class ProClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ProClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // expects clicks only while it is attached.
        FragmentActivity activity = fragment.requireActivity();
        // Any other host activity ignores the click.
        if (activity instanceof ViewModelBaseActivity) {
            ((ViewModelBaseActivity<?>) activity).showPremiumOffering(NoOpBooleanHandler.INSTANCE);
        }
    }
}
