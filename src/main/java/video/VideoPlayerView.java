package video;

import a2.e0_2;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.c_2;

import b0.d_2;

import ba.j0_2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView.LoadCallback;

import databinding.VideoPlayerBinding;

import fl.j_2;

import app.media.bundle.y_2;

import j1.b0_2;
import j1.m_2;
import j1.n_2;

import java.util.ArrayList;
import java.util.HashSet;

import n1.a0_2;
import n1.n0_2;
import n1.n1_2;
import n1.o1_2;
import n1.q0_2;
import n1.r1_2;
import n1.s_2;
import n1.t0;

import sk.h_2;
import sk.v_2;

import t1.l0_2;
import t1.r_2;
import t1.u_2;

/** Plays a muted video file and remembers its position per path. */
public final class VideoPlayerView extends FrameLayout {
    private VideoPlayerBinding binding;
    public n0_2 player;
    public h_2<String, Long> savedPosition;

    protected VideoPlayerView() {
        super(null);
    }

    private final VideoPlayerBinding getBinding() {
        // Inflate the layout only once and reuse it afterwards
        if (binding != null) {
            return binding;
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.video_player_view, this, false);
        addView(inflate);
        int id = R.id.output_player_view;
        // Looks up the player view inside the inflated layout; without it, binding stays null.
        PlayerView playerView = (PlayerView) d_2.m(id, inflate);
        if (playerView != null) {
            binding = new VideoPlayerBinding((ConstraintLayout) inflate, playerView);
            return binding;
        }
        // A layout lacking output_player_view fails here, naming the missing resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a GLSurfaceView surface needs lifecycle forwarding; other surface types are left alone.
     */
    public final void onResume() {
        View videoSurfaceView = getBinding().playerView.f;
        if (videoSurfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) videoSurfaceView).onResume();
        }
    }

    public final void onPause() {
        // The position must be read before release(), which clears the player.
        n0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            long currentPosition = exoPlayer.getCurrentPosition();
            h_2<String, Long> saved = this.savedPosition;
            // The position is updated only for a path already recorded by play; the path itself is
            // kept.
            if (saved != null) {
                Long position = currentPosition;
                this.savedPosition = new h_2<>(saved.c, position);
            }
        }
        View videoSurfaceView = getBinding().playerView.f;
        if (videoSurfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) videoSurfaceView).onPause();
        }
        release();
    }

    public final void play(String path, LoadCallback loadCallback) {
        j_2.f(path, "path");
        Uri pathUri = Uri.parse(path);
        j_2.e(pathUri, "parse(this)");
        androidx.media3.common.j_2.b_2 itemBuilder = new androidx.media3.common.j_2.b_2();
        itemBuilder.b = pathUri;
        androidx.media3.common.j_2 mediaItem = itemBuilder.a();
        // The old player is detached from the view and released before the new one is built, so
        // two players never share the view.
        getBinding().playerView.setPlayer(null);
        release();
        androidx.media3.common.j_2.g_2 localConfiguration = mediaItem.d;
        // Without a local configuration or URI, nothing plays and the callback is never invoked.
        if (localConfiguration != null) {
            Uri uri = localConfiguration.c;
            if (uri != null) {
                // true marks the start of loading; PlayerReadyListener sends false once the player
                // is ready.
                loadCallback.invoke(Boolean.TRUE);
                Context context = getContext();
                s_2 playerBuilder = new s_2(context);
                e0_2.p(!playerBuilder.t);
                playerBuilder.t = true;
                n0_2 exoPlayer = new n0_2(playerBuilder);
                j0_2 mediaItems = ba.s_2.v(mediaItem);
                exoPlayer.d0();
                ArrayList mediaSources = new ArrayList<>();
                // One media source is created per media item, in playlist order.
                for (int i = 0; i < mediaItems.f; i++) {
                    androidx.media3.common.j_2 item = (androidx.media3.common.j_2) mediaItems.get(i);
                    mediaSources.add(exoPlayer.q.a(item));
                }
                exoPlayer.d0();
                exoPlayer.Q(exoPlayer.f0);
                exoPlayer.getCurrentPosition();
                exoPlayer.G++;
                ArrayList snapshots = exoPlayer.o;
                if (!snapshots.isEmpty()) {
                    int size = snapshots.size();
                    // Old entries are removed from the end backwards so the remaining indices stay
                    // valid. The shuffle order is then shrunk by the removed count.
                    for (int i2 = size - 1; i2 >= 0; i2--) {
                        snapshots.remove(i2);
                    }
                    exoPlayer.L = exoPlayer.L.c(size);
                }
                ArrayList holders = new ArrayList<>();
                for (int i2 = 0; i2 < mediaSources.size(); i2++) {
                    u_2 source = (u_2) mediaSources.get(i2);
                    boolean lazyPreparation = exoPlayer.p;
                    n1_2.c_2 holder = new n1_2.c_2(source, lazyPreparation);
                    holders.add(holder);
                    Object uid = holder.b;
                    r_2.a_2 timeline = holder.a.o;
                    // Snapshots are inserted from index 0 in holder order, so they line up with
                    // holders.
                    snapshots.add(i2 + 0, new n0_2.d_2(timeline, uid));
                }
                exoPlayer.L = exoPlayer.L.f(holders.size());
                r1_2 playlist = new r1_2(snapshots, exoPlayer.L);
                boolean empty = playlist.r();
                int windowCount = playlist.k;
                if (!empty && -1 >= windowCount) {
                    throw new g1.s_2();
                }
                int startIndex = playlist.b(exoPlayer.F);
                o1_2 maskedInfo = exoPlayer.S(exoPlayer.f0, playlist, exoPlayer.T(playlist, startIndex, -9223372036854775807L));
                int state = maskedInfo.e;
                // A valid start index moves the state to 2 when it lies inside a non-empty
                // playlist, otherwise to 4. State 1 is left unchanged.
                if (startIndex != -1 && state != 1) {
                    if (!playlist.r() && startIndex < windowCount) {
                        state = 2;
                    } else {
                        state = 4;
                    }
                }
                o1_2 newInfo = maskedInfo.g(state);
                long startPositionUs = b0_2.E(-9223372036854775807L);
                l0_2 shuffleOrder = exoPlayer.L;
                t0 internal = exoPlayer.k;
                internal.getClass();
                t0.a_2 updateMessage = new t0.a_2(holders, shuffleOrder, startIndex, startPositionUs);
                internal.j.j(17, updateMessage).a();
                exoPlayer.b0(newInfo, 0, 1, !exoPlayer.f0.b.a.equals(newInfo.b.a) && !exoPlayer.f0.a.r(), 4, exoPlayer.P(newInfo), -1, false);
                exoPlayer.prepare();
                PlayerReadyListener listener = new PlayerReadyListener(loadCallback);
                m_2 listeners = exoPlayer.l;
                listeners.a(listener);
                exoPlayer.p(1);
                // The player is stored before restoring the position, so onPause can read it.
                this.player = exoPlayer;
                // Resume from the saved position when the same video is played again
                h_2<String, Long> saved = this.savedPosition;
                v_2 restored;
                if (saved != null) {
                    String uriString = uri.toString();
                    // A saved position belonging to a different URI is discarded rather than
                    // applied.
                    if (!j_2.a(saved.c, uriString)) {
                        saved = null;
                    }
                    if (saved != null) {
                        exoPlayer.G(5, ((Number) saved.d).longValue());
                        restored = v_2.a;
                    } else {
                        restored = null;
                    }
                } else {
                    restored = null;
                }
                // A new or changed video is recorded with position 0, so onPause always has an
                // entry to update.
                if (restored == null) {
                    String uriString = uri.toString();
                    j_2.e(uriString, "uri.toString()");
                    Long start = 0L;
                    this.savedPosition = new h_2<>(uriString, start);
                }
                // Mute playback
                exoPlayer.d0();
                float volume = b0_2.g(0.0F, 0.0F, 1.0F);
                // Listeners are notified only when the volume actually changes.
                if (exoPlayer.Y != volume) {
                    exoPlayer.Y = volume;
                    exoPlayer.W(1, 2, exoPlayer.A.g * volume);
                    listeners.e(22, new a0_2(volume));
                }
                c_2 overlayView = getBinding().playerView.l;
                if (overlayView != null) {
                    overlayView.g();
                }
                // The player is attached to the view only after setup is complete, then playback
                // starts.
                getBinding().playerView.setPlayer(exoPlayer);
                exoPlayer.play();
            }
        }
    }

    public final void release() {
        n0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            StringBuilder message = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.1.0] [")
                    .append(b0_2.e).append("] [");
            HashSet<String> libraryNames = y_2.a;
            String libraryInfo;
            synchronized (y_2.class) {
                libraryInfo = y_2.b;
            }
            n_2.f("ExoPlayerImpl", message.append(libraryInfo).append("]").toString());
            exoPlayer.d0();
            if (b0_2.a < 21) {
                AudioTrack audioTrack = exoPlayer.O;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.O = null;
                }
            }
            exoPlayer.z.a();
            exoPlayer.B.getClass();
            exoPlayer.C.getClass();
            n1.d_2 audioFocusManager = exoPlayer.A;
            audioFocusManager.c = null;
            audioFocusManager.a();
            t0 exoPlayerImplInternal = exoPlayer.k;
            boolean released;
            // The internal player counts as released if it already was or its thread is no longer
            // alive. Otherwise a stop is sent and its result read back.
            synchronized (exoPlayerImplInternal) {
                if (!exoPlayerImplInternal.B && exoPlayerImplInternal.l.getThread().isAlive()) {
                    exoPlayerImplInternal.j.h(7);
                    exoPlayerImplInternal.g0(new q0_2(exoPlayerImplInternal), exoPlayerImplInternal.x);
                    released = exoPlayerImplInternal.B;
                } else {
                    released = true;
                }
            }
            // When the release is not confirmed, listeners get event 10 before they are cleared.
            if (!released) {
                exoPlayer.l.e(10, new g1.n_2(3));
            }
            exoPlayer.l.d();
            exoPlayer.i.f();
            exoPlayer.t.b(exoPlayer.r);
            o1_2 playbackInfo = exoPlayer.f0;
            if (playbackInfo.o) {
                exoPlayer.f0 = playbackInfo.a();
            }
            o1_2 idleInfo = exoPlayer.f0.g(1);
            exoPlayer.f0 = idleInfo;
            o1_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayer.f0 = resetInfo;
            resetInfo.p = resetInfo.r;
            exoPlayer.f0.q = 0L;
            exoPlayer.r.release();
            exoPlayer.h.d();
            exoPlayer.V();
            // The output surface is released and cleared, so a later release does not touch it
            // again.
            Surface surface = exoPlayer.Q;
            if (surface != null) {
                surface.release();
                exoPlayer.Q = null;
            }
            exoPlayer.a0 = i1.b_2.d;
        }
        // Cleared even when no player existed, so repeated calls do nothing beyond this
        // assignment.
        this.player = null;
    }
}
