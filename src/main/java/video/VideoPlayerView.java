/*
 * Hosts a Media3 ExoPlayer inside a lazily inflated PlayerView and plays one video at a time,
 * muted and looping. play tears down any previous player and builds a new one. It then seeks to
 * the remembered position if the URI is the same, or otherwise starts a fresh record at zero.
 * onPause stores the current position under the remembered URI, pauses a GL surface if present and
 * releases the player, so play must be called again to resume.
 */
package video;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView.LoadCallback;

import databinding.VideoPlayerBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Plays a muted video file and remembers its position per path. */
public final class VideoPlayerView extends FrameLayout {
    /**
     * Created by the first getBinding call and reused by every later call.
     */
    private VideoPlayerBinding binding;
    public ExoPlayer player;
    /**
     * Holds one URI string and a position in milliseconds, so only the most recently played path
     * is remembered and playing another path replaces it.
     */
    public Pair<String, Long> savedPosition;

    public VideoPlayerView(Context context) {
        super(context);
    }

    private final VideoPlayerBinding getBinding() {
        // Inflate the layout only once and reuse it afterwards
        if (binding != null) {
            return binding;
        }
        View root = LayoutInflater.from(getContext()).inflate(R.layout.video_player_view, this, false);
        addView(root);
        int id = R.id.output_player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
        if (playerView != null) {
            binding = new VideoPlayerBinding((ConstraintLayout) root, playerView);
            return binding;
        }
        String resourceName = root.getResources().getResourceName(id);
        // A layout without the player view fails here instead of leaving a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onResume() {
        View videoSurfaceView = getBinding().playerView.getVideoSurfaceView();
        if (videoSurfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) videoSurfaceView).onResume();
        }
    }

    public final void onPause() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // The position is read before release below, since a released player can no longer
            // report it.
            long currentPosition = exoPlayer.getCurrentPosition();
            Pair<String, Long> saved = this.savedPosition;
            // Only the position is replaced, keeping the stored path; with no earlier play call
            // there is no path to store it under and nothing is saved.
            if (saved != null) {
                Long position = currentPosition;
                this.savedPosition = new Pair<>(saved.getFirst(), position);
            }
        }
        View videoSurfaceView = getBinding().playerView.getVideoSurfaceView();
        if (videoSurfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) videoSurfaceView).onPause();
        }
        release();
    }

    public final void play(String path, LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(path, "path");
        Uri pathUri = Uri.parse(path);
        Intrinsics.checkNotNullExpressionValue(pathUri, "parse(this)");
        MediaItem mediaItem = new MediaItem.Builder().setUri(pathUri).build();
        // Detaching first keeps the view from holding the player that release is about to free.
        getBinding().playerView.setPlayer(null);
        release();
        MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        // Without a local configuration or URI nothing plays and the callback is never invoked.
        if (localConfiguration != null) {
            Uri uri = localConfiguration.uri;
            if (uri != null) {
                // Signals that loading has started; PlayerReadyListener later sends false once the
                // player reaches the ready state.
                loadCallback.invoke(Boolean.TRUE);
                Context context = getContext();
                ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                PlayerReadyListener listener = new PlayerReadyListener(loadCallback);
                exoPlayer.addListener(listener);
                // Loops the single item indefinitely.
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                this.player = exoPlayer;
                // Resume from the saved position when the same video is played again
                Pair<String, Long> saved = this.savedPosition;
                Unit restored;
                if (saved != null) {
                    String uriString = uri.toString();
                    // Example: a saved pair of path A and 5000 with path A played again seeks to
                    // 5000 ms, while any other path drops the pair and falls through to the reset
                    // below.
                    if (!Intrinsics.areEqual(saved.getFirst(), uriString)) {
                        saved = null;
                    }
                    if (saved != null) {
                        exoPlayer.seekTo(saved.getSecond());
                        restored = Unit.INSTANCE;
                    } else {
                        restored = null;
                    }
                } else {
                    restored = null;
                }
                // Reached on a first play or a different path, recording the new URI at position
                // 0.
                if (restored == null) {
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                    Long start = 0L;
                    this.savedPosition = new Pair<>(uriString, start);
                }
                // Mute playback
                exoPlayer.setVolume(0.0F);
                getBinding().playerView.setPlayer(exoPlayer);
                // The player is attached to the view before playback starts, so the first frames
                // render into it.
                exoPlayer.play();
            }
        }
    }

    public final void release() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        // Cleared so onPause and later release calls skip an already freed player.
        this.player = null;
    }
}
