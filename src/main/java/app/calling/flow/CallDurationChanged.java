/*
 * Immutable holder of the map, stored as given without copying, so later changes to that map show
 * through durations.
 */
package app.calling.flow;

import java.util.Map;

/**
 * Event of the duration ticker: the seconds each call has been connected, keyed by call id.
 */
public final class CallDurationChanged {
    public final Map<String, Integer> durations;

    public CallDurationChanged(Map<String, Integer> durations) {
        this.durations = durations;
    }
}
