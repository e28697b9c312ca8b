/*
 * bind finds four required children under the root in a fixed order: bottom navigation, nav host,
 * pad button and store button. It builds the binding only when all four are present. The id
 * variable moves on before each lookup, so a failure reports the first missing view by resource
 * name in a NullPointerException.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Binding of home_fr: the tab host, the bottom navigation and the dial-pad and store buttons.
 */
public final class HomeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView navHostFragmentHome;
    public final FloatingActionButton showPadBtn;
    public final FloatingActionButton storeBtn;

    public HomeBinding(RelativeLayout rootView, BottomNavigationView bottomNavigation,
                       FragmentContainerView navHostFragmentHome, FloatingActionButton showPadBtn,
                       FloatingActionButton storeBtn) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.navHostFragmentHome = navHostFragmentHome;
        this.showPadBtn = showPadBtn;
        this.storeBtn = storeBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Expects the root of home_fr itself; a root that is not a RelativeLayout fails the cast only
     * after all four lookups succeed.
     */
    public static HomeBinding bind(View view) {
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
        if (bottomNavigation != null) {
            id = R.id.nav_host_fragment_home;
            FragmentContainerView navHost = ViewBindings.findChildViewById(view, id);
            if (navHost != null) {
                id = R.id.show_pad_btn;
                FloatingActionButton showPadBtn = ViewBindings.findChildViewById(view, id);
                if (showPadBtn != null) {
                    id = R.id.store_btn;
                    FloatingActionButton storeBtn = ViewBindings.findChildViewById(view, id);
                    if (storeBtn != null) {
                        return new HomeBinding((RelativeLayout) view, bottomNavigation, navHost, showPadBtn, storeBtn);
                    }
                }
            }
        }
        // For example, with show_pad_btn absent, id holds R.id.show_pad_btn here, so the message
        // ends with id/show_pad_btn and store_btn is never searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
