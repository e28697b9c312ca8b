package audio;

import android.telecom.CallAudioState;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * The call audio routes, each with the CallAudioState route it stands for, its icon and label.
 */
public enum AudioRoute {
    EARPIECE(CallAudioState.ROUTE_EARPIECE, R.drawable.ic_phone_vector, R.string.audio_route_earpiece),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH, R.drawable.ic_bluetooth_vector, R.string.audio_route_bluetooth),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET, R.drawable.ic_volume_down_vector, R.string.audio_route_wired_headset),
    SPEAKER(CallAudioState.ROUTE_SPEAKER, R.drawable.ic_speaker_vector, R.string.audio_route_speaker);

    public static final Companion Companion = new Companion();

    private final int route;
    private final int iconRes;
    private final int labelRes;

    AudioRoute(int route, int iconRes, int labelRes) {
        this.route = route;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public final int getRoute() {
        return route;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public static final class Companion {
        /**
         * The route for a CallAudioState route value, or null for a value that is no single route.
         */
        public final AudioRoute fromRoute(Integer route) {
            if (route == null) {
                return null;
            }
            for (AudioRoute audioRoute : values()) {
                if (audioRoute.route == route) {
                    return audioRoute;
                }
            }
            return null;
        }
    }
}
