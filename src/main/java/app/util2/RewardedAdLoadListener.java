/*
 * Connects RewardedAdCallbacks to a ViewModelBaseActivity. Load outcomes become a boolean for
 * onLoadResult. loadRewardedAd2 builds a show action and a failure action, wraps them in
 * AdCallbacks, and asks the shared AdManager to load. showRewardedAd sends the user to the premium
 * offering instead of showing an ad. The same onLoadResult is reached from onAdLoaded, onAdFailed,
 * the failure action and the premium path.
 */
package app.util2;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import ce.AdCallbacks;

import ej.AdManager;
import ej.AdUnitIdProvider;
import ej.AdsComponent;
import kc.RewardedAdCallbacks;
import kc.RewardedAdShowRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mj.CallService;

public final class RewardedAdLoadListener implements RewardedAdCallbacks {
    public final ViewModelBaseActivity<ViewBinding> activity;
    public final Function1<Boolean, Unit> onLoadResult;
    public final Function0<Unit> onRewarded;

    public RewardedAdLoadListener(ViewModelBaseActivity<ViewBinding> viewModelBaseActivity, Function1<? super Boolean, Unit> resultCallback, Function0<Unit> rewardedCallback) {
        activity = viewModelBaseActivity;
        onLoadResult = (Function1<Boolean, Unit>) resultCallback;
        onRewarded = rewardedCallback;
    }

    @Override
    public final void onAdLoaded() {
        onLoadResult.invoke(true);
    }

    @Override
    public final void onAdFailed() {
        onLoadResult.invoke(false);
    }

    @Override
    public final void loadRewardedAd2(RewardedAdShowRequest rewardedAdShowRequest) {
        // The show action receives onRewarded and the request; the failure action reports false
        // through onLoadResult.
        ShowRewardedAdAction successCallback = new ShowRewardedAdAction(activity, onRewarded, rewardedAdShowRequest);
        RewardedAdFailureAction errorCallback = new RewardedAdFailureAction(activity, onLoadResult);
        Activity ctx = activity;
        Intrinsics.checkNotNullParameter(ctx, "activity");
        // With an active purchase, or an active subscription, nothing loads. In that case neither
        // onLoadResult nor the callbacks fire.
        if (!CallService.hasActivePurchase()) {
            AdCallbacks callbacks = new AdCallbacks(successCallback, errorCallback);
            CallService.Companion.getClass();
            CallService service = CallService.CallServiceInstance.getInstance();
            if (!service.subscription.isActive()) {
                AdsComponent adsComponent = service.ads;
                adsComponent.getClass();
                AdUnitIdProvider adUnitIdProvider = adsComponent.adUnitIdProvider;
                AdManager adManager = adsComponent.adManager;
                // A missing provider or manager only logs a warning and no callback fires, so
                // onLoadResult gets no answer on this path.
                if (adUnitIdProvider == null) {
                    adsComponent.getLogger().warn("loadRewardedAd()-> AdUnitIdProvider is not initialized !");
                } else if (adManager == null) {
                    adsComponent.getLogger().warn("loadRewardedAd()-> AdManager is not initialized !");
                } else {
                    adManager.load(ctx, adUnitIdProvider, adsComponent.adConfig, callbacks);
                }
            }
        }
    }

    @Override
    public final void showRewardedAd() {
        ViewModelBaseActivity<ViewBinding> activity = this.activity;
        activity.showPremiumOffering(onLoadResult);
    }
}
