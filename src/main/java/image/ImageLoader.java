/*
 * Wraps one Glide request in a listener that turns its outcome into the onState callback.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function2;

/**
 * Loads a picture by url into a view and reports its state: (loading, showRefresh) is (true, false)
 * while it loads, (false, false) once shown and (false, true) when it failed.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * The last argument is the mask of the options left at their defaults in the original
     * default-argument form; every option here is a default.
     */
    public static void load(ImageView view, String url, final Function2<Boolean, Boolean, ?> onState, int defaultsMask) {
        // Sent before the request starts, so the loading state always comes first, even when a
        // cached result arrives during into.
        onState.invoke(true, false);
        // Glide.with(view) ties the request to the view's host lifecycle, and into(view) replaces
        // any earlier request for this view.
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onState.invoke(false, true);
                // Returning false in both callbacks lets Glide still update the view itself, with
                // the drawable or any error placeholder.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onState.invoke(false, false);
                return false;
            }
        }).into(view);
    }
}
