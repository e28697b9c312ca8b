/*
 * Callback that, on each AdsNavigateEvent, asks the home fragment's view model to dispatch a new
 * ShowAdsNavigateState. The event's content is only null-checked and never read.
 */
package app.home.ui;

import app.flow2.AdsNavigateEvent;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class AdsNavigateSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public AdsNavigateSender(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AdsNavigateEvent) obj, "it");
        // Each new ShowAdsNavigateState carries showed = false, so this dispatch always reports
        // the ads navigation as not shown.
        this.fragment.getViewModel().dispatch(new ShowAdsNavigateState());
        return kotlin.Unit.INSTANCE;
    }
}
