package video;

import androidx.media3.common.Player;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView.LoadCallback;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Passes false to the callback each time playback reaches STATE_READY. A null callback is ignored. The
 * true value is sent by VideoPlayerView.play.
 */
public final class PlayerReadyListener implements Player.Listener {
    public final Function1<Boolean, Unit> loadCallback;

    public PlayerReadyListener(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // The player is ready, so loading has finished
        if (playbackState == Player.STATE_READY) {
            Function1<Boolean, Unit> callback = this.loadCallback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
