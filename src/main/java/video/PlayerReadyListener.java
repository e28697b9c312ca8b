package video;

import androidx.media3.common.Player;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView.LoadCallback;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Passes false to the callback each time playback reaches state 3. A null callback is ignored. The
 * true value is sent by VideoPlayerView.play.
 */
public final class PlayerReadyListener implements Player.Listener {
    public final Function1<Boolean, Unit> $callback;

    public PlayerReadyListener(LoadCallback loadCallback) {
        this.$callback = loadCallback;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // State 3: the player is ready, so loading has finished
        if (playbackState == 3) {
            Function1<Boolean, Unit> callback = this.$callback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
