/*
 * Holds the calling activity and turns a picked AudioRoute into an AudioRouterChanged event on
 * that activity's event channel.
 */
package app.calling.flow;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity;

import app.calling.dialog.RouteDialogFragment;
import audio.AudioRoute;

/**
 * Sends the route picked in the route dialog as a change the user asked for.
 */
public final class AudioRouteCallback implements RouteDialogFragment.RouteListener {
    public final CallingActivity activity;

    public AudioRouteCallback(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRouteSelected(AudioRoute route) {
        // The event carries the route's numeric id rather than the AudioRoute object.
        activity.getEventChannel().send(new AudioRouterChanged(true, route.getRoute()));
    }
}
