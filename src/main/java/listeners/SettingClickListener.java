/*
 * Turns a click into an event on the home screen's shared view model.
 */
package listeners;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.SavedFragment;

import app.home.ui.HomeEvent;

/**
 * The saved screen's settings button (kind 2): the home screen opens the settings.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SavedFragment fragment;
    public final int kind;

    public SettingClickListener(SavedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The event sent is HomeEvent.OpenPermissions. homeViewModel's value is cast to HomeViewModel,
     * so a value of another type would throw ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((HomeViewModel) fragment.homeViewModel.getValue()).sendEvent(HomeEvent.OpenPermissions.INSTANCE);
    }
}
