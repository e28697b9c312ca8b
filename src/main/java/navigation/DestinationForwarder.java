package navigation;

import android.os.Bundle;

import d3.i_2;
import d3.t_2;

import pl.q_2;

import sk.h_2;

/** Forwards each destination and its arguments as a pair to the producer. */
public final class DestinationForwarder implements i_2.b_2 {
    public final q_2 $presenter;

    public DestinationForwarder(q_2 presenter) {
        this.$presenter = presenter;
    }

    @Override
    public final void a(t_2 destination, Bundle bundle) {
        // Each call wraps destination and bundle in a new pair, so the presenter receives both
        // together.
        this.$presenter.z(new h_2<>(destination, bundle));
    }
}
