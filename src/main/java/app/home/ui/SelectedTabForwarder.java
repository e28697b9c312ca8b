package app.home.ui;

import app.flow2.DestinationChanged;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class SelectedTabForwarder extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public SelectedTabForwarder(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        sk.h_2 pair = (sk.h_2) obj;
        fl.j_2.f(pair, "it");
        // Only the pair's c is used, and it must be a destination, else the cast throws.
        this.fragment.getActivityViewModel().dispatch(new DestinationChanged(((d3.t_2) pair.c).j));
        return sk.v_2.a;
    }
}
