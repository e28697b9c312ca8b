package app.home.ui;

import app.flow2.AdsNavigateEvent;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class AdsNavigateSender extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public AdsNavigateSender(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        fl.j_2.f((AdsNavigateEvent) obj, "it");
        // The event's content is ignored. Every event dispatches a state whose showed is false.
        this.fragment.getViewModel().dispatch(new ShowAdsNavigateState());
        return sk.v_2.a;
    }
}
