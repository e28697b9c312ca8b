/*
 * Destination-change callback for the home screen that sets the visibility of its two floating
 * buttons: the dial pad button and the store button. It reads the new destination's id once and
 * compares it against four navigation ids. A button whose ids don't match is set GONE, so it takes
 * no layout space instead of only being hidden.
 */
package app.home.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callscreen.binding.HomeBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class BottomButtonsVisibility extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public BottomButtonsVisibility(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // binding must be set when this runs, or the field access throws before any visibility
        // changes.
        FloatingActionButton padButton = ((HomeBinding) this.fragment.binding).showPadBtn;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(padButton, "binding.showPadBtn");
        int id = destination.getId();
        // The dial pad button shows only on dialer and contacts.
        padButton.setVisibility((id == R.id.dialerFragment || id == R.id.contactsFragment) ? View.VISIBLE : View.GONE);
        FloatingActionButton storeButton = ((HomeBinding) this.fragment.binding).storeBtn;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(storeButton, "binding.storeBtn");
        // The store button shows only on the templates and saved destinations. These ids don't
        // overlap with the dial pad's, so at most one of the two buttons is visible at a time.
        storeButton.setVisibility((id == R.id.templatesFragment || id == R.id.savedFragment) ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
