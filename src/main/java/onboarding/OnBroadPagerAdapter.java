/*
 * Pager adapter that backs the two-page onboarding flow with fragments tied to the activity's
 * fragment manager and lifecycle.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding.OnboardingStep1Fragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

import onbroadsecond.OnBroadSecondFragment;

public final class OnBroadPagerAdapter extends FragmentStateAdapter {
    public OnBroadPagerAdapter(OnBroadAct activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
    }

    @Override
    public final Fragment createFragment(int position) {
        // Index 0 yields the first step; every other index, which with a count of 2 means only 1,
        // yields the second fragment.
        if(position == 0) {
            return new OnboardingStep1Fragment();
        } else {
            return new OnBroadSecondFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
