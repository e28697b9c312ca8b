/*
 * Bottom-menu click listener that navigates to the menu item captured at construction, using the
 * captured controller and fragment, and decides its return value from the home UI state. The item
 * passed to onMenuItemClick is only null-checked; the stored item drives navigation.
 */
package app.home.ui;

import android.view.MenuItem;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final HomeFragment fragment;
    public final MenuItem item;
    public final androidx.navigation.NavController navController;

    public MenuItemClickListener(MenuItem menuItem, androidx.navigation.NavHostController navHostController, HomeFragment homePage) {
        this.fragment = homePage;
        this.item = menuItem;
        this.navController = navHostController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MenuItem item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        androidx.navigation.NavController navController = this.navController;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$navHomeController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "it");
        Object value = fragment.getViewModel().getUiState().getValue();
        HomeUiState homeUiState = value instanceof HomeUiState ? (HomeUiState) value : null;
        // A missing value, or one that is not a HomeUiState, counts as false.
        boolean booleanValue = (homeUiState != null ? homeUiState.showedAdsNavigate : false);
        // Navigation runs in both branches, but navigateToItem's result is returned only when
        // showedAdsNavigate is true. For example, a state of false returns false even if
        // navigateToItem returned true.
        if (booleanValue) {
            booleanValue = HomeFragment.navigateToItem(item, navController, fragment);
        } else {
            HomeFragment.navigateToItem(item, navController, fragment);
        }
        return booleanValue;
    }
}
