package app.home.ui;

import app.flow2.DestinationChanged;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

public final class SelectedTabForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public SelectedTabForwarder(HomeFragment homePage) {
        super(1);
        this.fragment = homePage;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
        // Only the pair's first is used, and it must be a destination, else the cast throws.
        this.fragment.getActivityViewModel().dispatch(new DestinationChanged(((androidx.navigation.NavDestination) pair.getFirst()).getId()));
        return kotlin.Unit.INSTANCE;
    }
}
