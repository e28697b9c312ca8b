package validation;

import signal.Signal;

/** Stand-in for a library-internal signal source. */
public final class SignalSource {
    public interface Listener {
        void onSignal(Signal signal);
    }
}
