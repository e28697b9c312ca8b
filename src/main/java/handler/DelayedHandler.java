package handler;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class DelayedHandler extends Handler {

    public static final int WHAT_TICK = 0;

    public final Function1<Integer, Long> callback;
    /**
     * Hands the callback the number of ticks run so far and runs again after the delay it returns;
     * a negative delay stops the ticks.
     */
    public final Runnable refreshTask = this::refresh;

    public DelayedHandler(Function1<? super Integer, Long> callback) {
        // Bound to the main looper, so messages run on the UI thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.callback = (Function1<Integer, Long>) callback;
    }

    public int tickCount = 0;

    private void refresh() {
        Long delay = this.callback.invoke(this.tickCount++);
        if (delay != null && delay >= 0L) {
            postDelayed(this.refreshTask, delay);
        }
    }
}
