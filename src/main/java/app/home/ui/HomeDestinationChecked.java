/*
 * Destination-change callback that keeps the bottom navigation's checked item in step with the
 * current destination. It maps the contacts, templates and saved destination ids to their menu
 * action ids and checks that item. Other destinations map to -1, which leaves the current
 * selection unchanged.
 */
package app.home.ui;

import android.view.Menu;
import android.view.MenuItem;

import app.callscreen.binding.HomeBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class HomeDestinationChecked extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public HomeDestinationChecked(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        Menu menu = ((HomeBinding) this.fragment.binding).bottomNavigation.getMenu();
        int menuItemId = R.id.contactsFragment;
        int id = destination.getId();
        // menuItemId holds the contacts destination id only for this test, then becomes the menu item id.
        // Unmatched destinations get -1.
        if (id == menuItemId) {
            menuItemId = R.id.contact_action;
        } else if (id == R.id.templatesFragment) {
            menuItemId = R.id.template_action;
        } else if (id == R.id.savedFragment) {
            menuItemId = R.id.saved_action;
        } else {
            menuItemId = -1;
        }
        // findItem returns null for an id absent from the menu, such as -1, so the null check is
        // what turns unmatched destinations into a no-op.
        MenuItem findItem = menu.findItem(menuItemId);
        if (findItem != null) {
            // Only the matched item is touched here; no other item is unchecked explicitly.
            findItem.setChecked(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
