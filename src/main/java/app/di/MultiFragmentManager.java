package app.di;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager kind that FragmentManagerCheck looks for on the application; the app
 * itself never sets one.
 */
public abstract class MultiFragmentManager extends FragmentManager {
}
