/*
 * Shows a background path one of four ways and reports loading through a single callback: true
 * before work starts and false once the picture or video is up. applyWallpaper sends the path to
 * clearing, the video player, a Glide load or a synchronous file decode. It also stores the path,
 * so resume can restart a video the player has dropped.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import video.VideoPlayerView;

/**
 * Background of the call screens: the applied wallpaper, a picture or a muted looping video.
 */
public final class CallingBackgroundView extends FrameLayout {
    /** Told true while the wallpaper loads and false once it shows; failed when it can't load. */
    public interface LoadCallback extends Function1<Boolean, Unit> {
        /**
         * Reports the same false as a finished load, so a listener that only hides a spinner
         * treats failure and success alike.
         */
        default void failed() {
            invoke(Boolean.FALSE);
        }
    }

    public final ImageView imageView;
    public VideoPlayerView videoView;
    /**
     * The last path given to applyWallpaper, read by resume; null until the first call.
     */
    public String path;

    public CallingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before any video view, so a video view added later draws above this image.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the file at path; an empty path leaves the plain background.
     */
    public final void applyWallpaper(String path, LoadCallback callback) {
        this.path = path;
        // Null and "" are treated alike: no loading is reported, only the final false.
        if (path == null || path.isEmpty()) {
            releaseVideo();
            imageView.setImageDrawable(null);
            callback.invoke(Boolean.FALSE);
            return;
        }
        // The video check comes first, so an http URL ending in .mp4 goes to the player, not to
        // Glide.
        if (isVideo(path)) {
            imageView.setImageDrawable(null);
            // The player view is created once and reused for every video path; only releaseVideo
            // removes it.
            if (videoView == null) {
                videoView = new VideoPlayerView(getContext());
                addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            videoView.play(path, callback);
        } else if (isRemote(path)) {
            releaseVideo();
            loadRemote(imageView, path, callback);
        } else {
            releaseVideo();
            callback.invoke(Boolean.TRUE);
            // Decoded on the calling thread. If the file can't be read, the bitmap is null and the
            // view ends up empty.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            imageView.setImageBitmap(bitmap);
            callback.invoke(Boolean.FALSE);
        }
    }

    public final boolean isShowingVideo() {
        return videoView != null && videoView.player != null;
    }

    public final void pause() {
        if (videoView != null) {
            videoView.onPause();
        }
    }

    public final void resume() {
        if (videoView != null) {
            videoView.onResume();
            // A player released while paused is started again from the stored path. Its callback
            // ignores loading, so no spinner shows on resume.
            if (videoView.player == null && path != null && isVideo(path)) {
                videoView.play(path, loading -> Unit.INSTANCE);
            }
        }
    }

    private void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            removeView(videoView);
            videoView = null;
        }
    }

    /** A picture on the media server, as the catalogue's not yet downloaded items have. */
    static boolean isRemote(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /**
     * Loads the remote picture into the view; the callback is told true now, and false once it
     * shows or failed if it can't load.
     */
    static void loadRemote(ImageView view, String url, LoadCallback callback) {
        callback.invoke(Boolean.TRUE);
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.failed();
                // Returning false lets Glide still put the drawable or the error into the target
                // itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.invoke(Boolean.FALSE);
                return false;
            }
        }).into(view);
    }

    private static boolean isVideo(String path) {
        // Locale.ROOT makes the lower-casing independent of the device language; "Clip.MP4", for
        // example, counts as a video.
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".webm") || lower.endsWith(".3gp") || lower.endsWith(".mkv");
    }
}
