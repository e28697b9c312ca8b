package app.home.ui;

import app.flow2.DialPadRequest;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class HomeUiEventHandler extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public HomeUiEventHandler(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        DialPadRequest dialPadRequest = (DialPadRequest) obj;
        fl.j_2.f(dialPadRequest, "event");
        // Same effect as a HomeEvent.ShowDialPad reaching HomeEventHandler; the number is passed
        // on unchanged.
        this.fragment.showDialPad(dialPadRequest.phoneNumber);
        return sk.v_2.a;
    }
}
