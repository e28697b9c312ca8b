package handler;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.n_2;

import el.l_2;

public final class DelayedHandler extends Handler {

    public static final int WHAT_TICK = 0;

    public final l_2<Integer, Long> callback;
    public final n_2 refreshTask = new n_2(this, 5);

    public DelayedHandler(l_2<? super Integer, Long> callback) {
        // Bound to the main looper, so messages run on the UI thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.callback = (l_2<Integer, Long>) callback;
    }

    public int pendingCount = 0;
}
