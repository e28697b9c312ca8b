/*
 * Immutable event of two final fields; AudioRouteCallback builds it with audioChanging set to true
 * whenever the user picks a route in the dialog.
 */
package app.calling.flow;

/**
 * Event carrying an audio route (CallAudioState.ROUTE_*). audioChanging is true when the user
 * asked for the route, so the call's audio is switched; false when telecom reports it.
 */
public final class AudioRouterChanged {
    public final boolean audioChanging;
    public final int audioRouterId;

    public AudioRouterChanged(boolean audioChanging, int audioRouterId) {
        this.audioChanging = audioChanging;
        this.audioRouterId = audioRouterId;
    }
}
