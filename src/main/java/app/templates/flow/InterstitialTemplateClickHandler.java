/*
 * Handles a template tap: it logs the host activity, shows an interstitial ad when no purchase is
 * active, then asks the fragment's injected PreviewHandler to open a home preview of the tapped
 * template.
 */
package app.templates.flow;

import androidx.fragment.app.FragmentActivity;

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;

import kotlin.jvm.internal.Intrinsics;

import pm.Logger;

import app.navigation.PreviewHandler;

import mj.CallService;

import template.TemplateAdapter;

public final class InterstitialTemplateClickHandler implements TemplateAdapter.OnTemplateClickListener {
    public final TemplateListFragment fragment;

    public InterstitialTemplateClickHandler(TemplateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTemplateClick(TemplateEntity template) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        FragmentActivity activity = fragment.requireActivity();
        Logger.log("InterstitialAd: showInterstitialAd(): Activity=%s", activity.getClass().getSimpleName());

        if (!CallService.hasActivePurchase()) {
            CallService.CallServiceInstance.getInstance().showInterstitial(activity, null);
        }

        PreviewHandler action = fragment.navigateAction;
        if (action != null) {
            action.handle(new PreviewHandler.PreviewAction.HomeShowPreview(template), null);
        } else {
            // Reached when injection has not set navigateAction; it throws instead of navigating.
            Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
        }
    }
}
