/*
 * Shows a rewarded ad for an activity when invoked. It logs the activity's class name and returns
 * early on an active purchase or subscription. Otherwise it hands the shared AdManager the ads
 * context, the unit id provider, the activity and two callbacks built from CallService. onRewarded
 * and onClosed travel inside a RewardCallbackPair that is given to ShowAdCallback.
 */
package app.util2;

import androidx.viewbinding.ViewBinding;

import ej.AdManager;
import ej.AdUnitIdProvider;
import ej.AdsComponent;
import kc.RewardedAdShowRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mj.CallService;
import mj.ShowAdCallback;
import mj.ShowAdFailureCallback;
import pm.Logger;

public final class ShowRewardedAdAction extends Lambda implements Function0 {
    public final ViewModelBaseActivity<ViewBinding> activity;
    public final Function0<Unit> onClosed;
    public final Function0<Unit> onRewarded;

    /**
     * The RewardedAdShowRequest argument is stored as onClosed, so the request object itself is
     * the function that RewardCallbackPair runs second.
     */
    public ShowRewardedAdAction(ViewModelBaseActivity<ViewBinding> activity, Function0<Unit> onRewarded, RewardedAdShowRequest onClosed) {
        super(0);
        this.activity = activity;
        this.onRewarded = onRewarded;
        this.onClosed = onClosed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The pair is built before the purchase check, so it is created even on the early-return
        // path.
        RewardCallbackPair pair = new RewardCallbackPair(onRewarded, onClosed);

        Object[] args = new Object[1];
        Intrinsics.checkNotNullParameter(activity, "activity");
        args[0] = activity.getClass().getSimpleName();
        Logger.log("InterstitialAd: showRewardedAd(): Activity=%s", args);

        // With an active purchase, the method returns without showing anything and without running
        // either callback.
        if (CallService.hasActivePurchase()) {
            return Unit.INSTANCE;
        }

        CallService.Companion.getClass();
        CallService service = CallService.CallServiceInstance.getInstance();

        // An active subscription skips the show just as silently as a purchase does.
        if (!service.subscription.isActive()) {
            ShowAdCallback adCallbacks = new ShowAdCallback(service, pair);
            ShowAdFailureCallback failureCallback = new ShowAdFailureCallback(service);

            AdsComponent adsService = service.ads;
            adsService.getClass();

            AdUnitIdProvider adUnitIdProvider = adsService.adUnitIdProvider;
            AdManager adManager = adsService.adManager;

            // A missing provider or manager only logs a warning; neither callback runs, and Unit
            // is still returned.
            if (adUnitIdProvider == null) {
                adsService.getLogger().warn("showRewardedAd()-> AdUnitIdProvider is not initialized !");
            } else if (adManager == null) {
                adsService.getLogger().warn("showRewardedAd()-> AdManager is not initialized !");
            } else {
                adManager.show(adsService.context, adUnitIdProvider, activity, adCallbacks, failureCallback);
            }
        }

        return Unit.INSTANCE;
    }
}
