/*
 * Shows the caller's name and number with the theme's accept and decline pictures, and passes
 * button taps to one IncomingListener. bindButtons sends each picture through setPicture. That
 * uses CallingBackgroundView's remote loader for http and https paths and a local decode
 * otherwise, reporting loading through the same callback type as the background. bind is the entry
 * for an applied theme and passes no callbacks.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.data.model.entity.apply.AppliedButtonEntity;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The ringing screen: who calls, and the theme's accept and decline buttons.
 */
public final class CallingIncomingView extends FrameLayout {

    public interface IncomingListener {
        void onAccept();

        void onDecline();
    }

    public final TextView nameLabel;
    public final TextView numberLabel;
    public final ImageView acceptBtn;
    public final ImageView declineBtn;
    public IncomingListener listener;

    public CallingIncomingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become this view's children and
        // findViewById finds them right away.
        LayoutInflater.from(context).inflate(R.layout.calling_incoming_view, this, true);
        nameLabel = findViewById(R.id.incoming_caller_name);
        numberLabel = findViewById(R.id.incoming_caller_number);
        acceptBtn = findViewById(R.id.incoming_accept_btn);
        declineBtn = findViewById(R.id.incoming_decline_btn);
        // The listener is read at tap time, so taps before setListener do nothing and a later
        // setListener takes effect at once.
        acceptBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccept();
            }
        });
        declineBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDecline();
            }
        });
    }

    public final void setListener(IncomingListener listener) {
        this.listener = listener;
    }

    public final void updateCaller(String name, String number) {
        nameLabel.setText(name);
        numberLabel.setText(number);
    }

    /**
     * Puts the theme's accept (first) and decline (second) pictures on the buttons; a missing
     * picture keeps the plain button.
     */
    public final void bindButtons(Pair<String, String> paths, CallingBackgroundView.LoadCallback acceptLoaded, CallingBackgroundView.LoadCallback rejectLoaded) {
        setPicture(acceptBtn, paths != null ? paths.getFirst() : null, acceptLoaded);
        setPicture(declineBtn, paths != null ? paths.getSecond() : null, rejectLoaded);
    }

    private static void setPicture(ImageView button, String path, CallingBackgroundView.LoadCallback loaded) {
        if (path != null && CallingBackgroundView.isRemote(path)) {
            // With no callback given, a no-op one stands in, because loadRemote always invokes its
            // callback.
            CallingBackgroundView.loadRemote(button, path, loaded != null ? loaded : done -> Unit.INSTANCE);
            return;
        }
        if (loaded != null) {
            loaded.invoke(Boolean.TRUE);
        }
        // An empty path or an unreadable file gives null, and the button then keeps whatever
        // picture it already had. Loading is still reported as true, then false.
        Bitmap bitmap = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            button.setImageBitmap(bitmap);
        }
        if (loaded != null) {
            loaded.invoke(Boolean.FALSE);
        }
    }

    /**
     * Puts an applied theme's buttons on the view (accept picture in action, reject in url), as the
     * in-call screen does. The two flags are the unused options of the original default-argument
     * form.
     */
    public static void bind(CallingIncomingView view, AppliedButtonEntity button, boolean animate, boolean preview, int mask) {
        // A null entity becomes two empty paths, so both buttons keep their plain pictures; with
        // null callbacks, nothing is reported.
        view.bindButtons(new Pair<>(button != null ? button.action : "", button != null ? button.url : ""), null, null);
    }
}
