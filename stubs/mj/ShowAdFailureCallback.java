package mj;

import ej.AdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the premium helper's rewarded-ad show failure callback: it only logs. */
public final class ShowAdFailureCallback implements Function1<AdError, Unit> {
    public final CallService service;

    public ShowAdFailureCallback(CallService service) {
        this.service = service;
    }

    @Override
    public final Unit invoke(AdError error) {
        service.ads.getLogger().warn("showRewardedAd()-> " + error.message);
        return Unit.INSTANCE;
    }
}
