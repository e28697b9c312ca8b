/*
 * Supplies the saved screen's two pages, built fresh by position. The saved type is derived from
 * the position.
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.savedlist.SavedListFragment;

/**
 * The saved screen's pages: the applied wallpapers (saved type 1), then the applied templates
 * (saved type 2).
 */
public final class SavedPagerAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 2;

    public SavedPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is shifted by one to give the saved type: position 0 gives type 1 and
        // position 1 gives type 2.
        return SavedListFragment.Companion.newInstance(position + 1);
    }
}
