/*
 * Pager callback that, on each page selection, logs the hosting activity's simple class name.
 * Unless a purchase is active, it then asks the CallService instance to show an interstitial for
 * that activity.
 */
package templates;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

public final class InterstitialPageListener extends ViewPager2.OnPageChangeCallback {
    public final TemplatesFragment fragment;

    public InterstitialPageListener(TemplatesFragment templatesFragment) {
        super();
        this.fragment = templatesFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // requireActivity throws if a page is selected while the fragment is detached.
        FragmentActivity activity = fragment.requireActivity();
        pm.Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", new Object[]{activity.getClass().getSimpleName()});
        // The ad is requested only when no purchase is active.
        if (!mj.CallService.hasActivePurchase()) {
            // Passes null as the second argument together with the current activity.
            mj.CallService.CallServiceInstance.getInstance().showInterstitial(activity, null);
        }
    }
}
