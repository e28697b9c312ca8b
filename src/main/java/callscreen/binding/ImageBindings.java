/*
 * Static Glide loaders for image views. loadPreviewImage forwards to loadImage, so both skip null
 * or empty paths and otherwise load the path straight into the view.
 */
package callscreen.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading into views.
 */
public final class ImageBindings {

    private ImageBindings() {
    }

    /**
     * Loads the picture at path into the view; an empty path keeps what the view shows. The two
     * trailing arguments are the unused options of the original default-argument form.
     */
    public static void loadImage(ImageView view, String path, Object options, int mask) {
        // Null and empty paths return before Glide is called, so no request starts for them.
        if (path == null || path.isEmpty()) {
            return;
        }
        Glide.with(view).load(path).into(view);
    }

    /**
     * The same loading under the name the apply-complete preview calls.
     */
    public static void loadPreviewImage(ImageView view, String path, Object options, int mask) {
        loadImage(view, path, options, mask);
    }
}
