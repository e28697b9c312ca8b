package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Pair;

import kotlinx.coroutines.channels.ProducerScope;

/** Forwards each destination and its arguments as a pair to the producer. */
public final class DestinationForwarder implements NavController.OnDestinationChangedListener {
    public final ProducerScope<? super Pair<NavDestination, Bundle>> producer;

    public DestinationForwarder(ProducerScope<? super Pair<NavDestination, Bundle>> producer) {
        this.producer = producer;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // Each call wraps destination and bundle in a new pair, so the producer receives both
        // together.
        this.producer.offer(new Pair<>(destination, bundle));
    }
}
