/*
 * A pager callback that may show an interstitial on every page selection. It needs the fragment to
 * be attached, because it asks for the fragment's activity.
 */
package screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import mj.CallService;
import pm.Logger;

/**
 * Like the templates tab's pager, each page the user turns to may show an interstitial.
 */
public final class SavedPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Fragment fragment;

    public SavedPageCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Throws if the fragment is not attached to an activity when the page changes.
        FragmentActivity activity = fragment.requireActivity();
        // The log line is written on every selection, including for users with a purchase.
        Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());
        // Users with an active purchase see no interstitial.
        if (!CallService.hasActivePurchase()) {
            CallService.CallServiceInstance.getInstance().showInterstitial(activity, null);
        }
    }
}
