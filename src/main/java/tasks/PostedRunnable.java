package tasks;

import android.view.View;

import com.welnotix.themes.dots.BaseDotsIndicator;

/**
 * A runnable posted for a view; kind picks what it runs. Kind 5 rebuilds the dots of an indicator.
 */
public final class PostedRunnable implements Runnable {
    public final View view;
    public final int kind;

    public PostedRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((BaseDotsIndicator) view).refresh();
                return;
            default:
        }
    }
}
