/*
 * Holds the custom screen's views as public final fields so code reaches each one without a
 * lookup. Every reference arrives through the constructor, which only stores it. getRoot hands
 * back root as the ViewBinding contract asks, and that is the view a host attaches or returns.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callscreen.binding.ContentProgressBinding;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;

/**
 * View binding of custom_fr: the wallpaper and call-screen preview, the button list, the ringtone
 * row, the apply button with its spinner and the full loading overlay.
 */
public final class CustomFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton applyBtn;
    public final ProgressBar applyLoading;
    public final AppCompatImageView backBtn;
    public final RecyclerView buttonList;
    public final AppCompatImageView fullPreviewBtn;
    public final AppCompatImageView imagePreview;
    public final CallingIncomingView incomingPreview;
    /**
     * Typed as ContentProgressBinding, not a View, so the overlay's own views are reached through
     * that object rather than from this root.
     */
    public final ContentProgressBinding loading;
    public final AppCompatTextView ringtoneBtn;

    /**
     * Keeps each argument as given with no check, so a null passed here shows up only when that
     * field is used.
     */
    public CustomFragmentBinding(ConstraintLayout root, MaterialButton applyBtn, ProgressBar applyLoading, AppCompatImageView backBtn, RecyclerView buttonList, AppCompatImageView fullPreviewBtn, AppCompatImageView imagePreview, CallingIncomingView incomingPreview, ContentProgressBinding loading, AppCompatTextView ringtoneBtn) {
        this.root = root;
        this.applyBtn = applyBtn;
        this.applyLoading = applyLoading;
        this.backBtn = backBtn;
        this.buttonList = buttonList;
        this.fullPreviewBtn = fullPreviewBtn;
        this.imagePreview = imagePreview;
        this.incomingPreview = incomingPreview;
        this.loading = loading;
        this.ringtoneBtn = ringtoneBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
