/*
 * Bundles the wallpaper grid screen's views: the RecyclerView, a full-screen ProgressBar and a
 * bottom ProgressBar. The constructor stores exactly what it is given and checks nothing, so a
 * null view shows up only when a caller first touches that field.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of wallpapers_fr: the grid with its full-screen and bottom loaders.
 */
public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar bottomLoading;
    public final RecyclerView listItem;
    public final ProgressBar loading;

    public LoadingBinding(RelativeLayout root, ProgressBar bottomLoading, RecyclerView listItem, ProgressBar loading) {
        this.root = root;
        this.bottomLoading = bottomLoading;
        this.listItem = listItem;
        this.loading = loading;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
