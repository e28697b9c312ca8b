package app.home.ui;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callscreen.binding.HomeBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class BottomButtonsVisibility extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public BottomButtonsVisibility(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        d3.t_2 destination = (d3.t_2) obj;
        fl.j_2.f(destination, "destination");
        FloatingActionButton floatingActionButton = ((HomeBinding) this.fragment.binding).showPadBtn;
        fl.j_2.e(floatingActionButton, "binding.showPadBtn");
        int id = destination.j;
        // 0 is View.VISIBLE and 8 is View.GONE. The dial pad button shows only on dialer and
        // contacts.
        floatingActionButton.setVisibility((id == R.id.dialerFragment || id == R.id.contactsFragment) ? 0 : 8);
        FloatingActionButton floatingActionButton2 = ((HomeBinding) this.fragment.binding).storeBtn;
        fl.j_2.e(floatingActionButton2, "binding.storeBtn");
        // The store button shows only on templates and saved, so the two buttons are never visible
        // together; other destinations hide both.
        floatingActionButton2.setVisibility((id == R.id.templatesFragment || id == R.id.savedFragment) ? 0 : 8);
        return sk.v_2.a;
    }
}
