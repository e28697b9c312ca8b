/*
 * Tab strategy for the saved screen, whose positions match the pages of SavedPagerAdapter.
 */
package tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Titles the saved screen's tabs in the order of its pages.
 */
public final class SavedTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;

    public SavedTabConfigurator(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position 0 is titled with the wallpapers string; every other position gets the templates
        // string.
        tab.setText(fragment.getString(position == 0 ? R.string.saved_wallpapers : R.string.saved_templates));
    }
}
