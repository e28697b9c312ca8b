/*
 * A shared one-argument function that returns its View argument typed as TextView, or null when it
 * is another kind of view.
 */
package callscreen.binding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextViewCaster extends Lambda implements Function1 {
    public static final TextViewCaster INSTANCE = new TextViewCaster();

    public TextViewCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        // A null argument throws here instead of yielding null.
        Intrinsics.checkNotNullParameter(view, "it");
        if (!(view instanceof TextView)) {
            return null;
        }
        return (TextView) view;
    }
}
