package app.home.ui;

import android.view.Menu;
import android.view.MenuItem;

import app.callscreen.binding.HomeBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

/**
 * Syncs the bottom bar's checked item with the destination.
 */
public final class HomeDestinationChecked extends fl.k_2 implements el.l_2 {
    public final HomeFragment fragment;

    public HomeDestinationChecked(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        d3.t_2 destination = (d3.t_2) obj;
        fl.j_2.f(destination, "destination");
        Menu menu = ((HomeBinding) this.fragment.binding).bottomNavigation.getMenu();
        int i2 = R.id.contactsFragment;
        int id = destination.j;
        // i2 holds the contacts destination id only for this test, then becomes the menu item id.
        // Unmatched destinations get -1.
        if (id == i2) {
            i2 = R.id.contact_action;
        } else if (id == R.id.templatesFragment) {
            i2 = R.id.template_action;
        } else if (id == R.id.savedFragment) {
            i2 = R.id.saved_action;
        } else {
            i2 = -1;
        }
        // When no item matches, the current check is left unchanged.
        MenuItem findItem = menu.findItem(i2);
        if (findItem != null) {
            findItem.setChecked(true);
        }
        return sk.v_2.a;
    }
}
