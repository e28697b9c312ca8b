/*
 * Registers a HomeClickListener for itself at construction and exposes onAction as a callback a
 * caller can replace.
 */
package app.actions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.home.ui.HomeClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text view that runs its action when tapped.
 */
public class ActionView extends AppCompatTextView {
    /**
     * Starts as a no-op returning Unit, so invoking it before anything is assigned does nothing.
     */
    public Function0<Unit> onAction = () -> Unit.INSTANCE;

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new HomeClickListener(this, 6));
    }
}
