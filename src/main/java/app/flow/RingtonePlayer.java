/*
 * Plays one ringtone URI at a time on a single MediaPlayer that is created lazily on first use.
 * play restarts the player with the new URI in a loop, and close stops and releases it; player
 * failures go to ResultKt.createFailure instead of propagating.
 */
package app.flow;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.content.Context;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingtonePlayer implements Closeable {
    public final Lazy<MediaPlayer> mediaPlayerLazy = LazyKt.lazy(MediaPlayerFactory.INSTANCE);

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayerLazy.getValue();
    }

    public final void play(Context context, Uri uri) {
        // A failed stop goes to ResultKt.createFailure and does not prevent the reset below.
        try {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().stop();
            }
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
        try {
            // reset() returns the player to the idle state that setDataSource requires. It runs
            // even for Uri.EMPTY, so passing Uri.EMPTY just silences the player.
            getMediaPlayer().reset();
            // This is a reference check, so only the Uri.EMPTY constant itself skips playback.
            if (uri != Uri.EMPTY) {
                getMediaPlayer().setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                getMediaPlayer().setLooping(true);
                getMediaPlayer().setDataSource(context, uri);
                // prepare() is synchronous and blocks the calling thread until the source is
                // ready.
                getMediaPlayer().prepare();
                getMediaPlayer().start();
            }
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
    }

    @Override
    public final void close() {
        try {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().stop();
            }
            // Calling close before any play still creates a player through the lazy value and then
            // releases it.
            getMediaPlayer().release();
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
    }

    public static final class MediaPlayerFactory extends Lambda<MediaPlayer> implements Function0<MediaPlayer> {
        public static final MediaPlayerFactory INSTANCE = new MediaPlayerFactory();

        public MediaPlayerFactory() {
            super(0);
        }

        @Override
        public final MediaPlayer invoke() {
            return new MediaPlayer();
        }
    }
}
