/*
 * Keeps the views of one template item, found once, so a list row can set them by field; getRoot
 * returns the ConstraintLayout that holds them.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of template_item: thumbnail, spinner, pro badge, refresh button and type badge.
 */
public final class TemplateItemBinding implements ViewBinding {
    /**
     * What getRoot hands back as the item's view.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final ProgressBar loading;
    public final AppCompatImageView pro;
    public final AppCompatImageView refreshBtn;
    public final AppCompatImageView type;

    /**
     * Takes views already located in the inflated item; this class does no inflation or lookup of
     * its own.
     */
    public TemplateItemBinding(ConstraintLayout rootView, AppCompatImageView image, ProgressBar loading,
                               AppCompatImageView pro, AppCompatImageView refreshBtn, AppCompatImageView type) {
        this.rootView = rootView;
        this.image = image;
        this.loading = loading;
        this.pro = pro;
        this.refreshBtn = refreshBtn;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
