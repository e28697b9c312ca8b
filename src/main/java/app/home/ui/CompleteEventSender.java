/*
 * Callback that turns each CompleteEvent into a HomeEvent.ApplyComplete sent through the home view
 * model. ApplyComplete is the event HomeEventHandler answers by asking the hosting activity for
 * its premium offering.
 */
package app.home.ui;

import app.flow2.CompleteEvent;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class CompleteEventSender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public CompleteEventSender(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CompleteEvent) obj, "it");
        // ApplyComplete carries no data, so its shared INSTANCE is reused for every send.
        this.fragment.getViewModel().sendEvent(HomeEvent.ApplyComplete.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
