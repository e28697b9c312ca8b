/*
 * Holds a ConstraintLayout with a CallingIncomingView, a RecyclerView list, a MaterialButton with
 * a ProgressBar, an avatar, two icons, a text view and a nested ContentProgressBinding header. The
 * constructor only stores these references, in parameter order.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;

/**
 * Layout with the incoming calling view, a list and a text/progress header.
 */
public final class IncomingCallListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    /**
     * This ProgressBar is distinct from header.progress, so the two can show different states at
     * the same time.
     */
    public final ProgressBar progress;
    public final AppCompatImageView avatar;
    public final RecyclerView list;
    /**
     * icon1 and icon2 are neighbouring parameters of the same type, so swapping them still
     * compiles but binds each field to the other view.
     */
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final CallingIncomingView incomingView;
    public final ContentProgressBinding header;
    /**
     * text is its own AppCompatTextView, apart from header.contentText.
     */
    public final AppCompatTextView text;

    public IncomingCallListBinding(ConstraintLayout root, MaterialButton button,
                                  ProgressBar progress, AppCompatImageView avatar,
                                  RecyclerView list, AppCompatImageView icon1,
                                  AppCompatImageView icon2, CallingIncomingView incomingView,
                                  ContentProgressBinding header, AppCompatTextView text) {
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.avatar = avatar;
        this.list = list;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.incomingView = incomingView;
        this.header = header;
        this.text = text;
    }

    @Override public View getRoot() {
        return root;
    }
}
