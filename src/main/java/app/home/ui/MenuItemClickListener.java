package app.home.ui;

import android.view.MenuItem;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

/**
 * Navigates to the tapped item on every click. The click counts as handled only when
 * showedAdsNavigate is true and navigateToItem reports success; otherwise it returns false.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final HomeFragment fragment;
    public final MenuItem item;
    public final d3.i_2 navController;

    public MenuItemClickListener(MenuItem menuItem, d3.x_2 navHostController, HomeFragment homePage) {
        this.fragment = homePage;
        this.item = menuItem;
        this.navController = navHostController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment fragment = this.fragment;
        fl.j_2.f(fragment, "this$0");
        MenuItem itemName = this.item;
        fl.j_2.f(itemName, "$item");
        d3.i_2 nav_controller = this.navController;
        fl.j_2.f(nav_controller, "$navHomeController");
        fl.j_2.f(menuItem, "it");
        Object value = fragment.getViewModel().getUiState().getValue();
        HomeUiState homeUiState = value instanceof HomeUiState ? (HomeUiState) value : null;
        // A missing or non-HomeUiState value counts as not shown.
        boolean booleanValue = (homeUiState != null ? homeUiState.showedAdsNavigate : false);
        if (booleanValue) {
            booleanValue = HomeFragment.navigateToItem(itemName, nav_controller, fragment);
        } else {
            HomeFragment.navigateToItem(itemName, nav_controller, fragment);
        }
        return booleanValue;
    }
}
