/*
 * Callback that opens the home fragment's dial pad for each DialPadRequest, passing the request's
 * phone number. It does what HomeEventHandler's ShowDialPad branch does, but it is fed a
 * DialPadRequest instead of a HomeEvent.
 */
package app.home.ui;

import app.flow2.DialPadRequest;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class HomeUiEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public HomeUiEventHandler(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        DialPadRequest dialPadRequest = (DialPadRequest) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialPadRequest, "event");
        this.fragment.showDialPad(dialPadRequest.phoneNumber);
        return kotlin.Unit.INSTANCE;
    }
}
