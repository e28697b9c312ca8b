package callscreen.binding;

import android.view.View;
import android.widget.TextView;

import el.l_2;

import fl.j_2;
import fl.k_2;

/**
 * Maps a View to itself as a TextView, or to null when it is not one. It holds no state, so the
 * single INSTANCE serves every caller.
 */
public final class TextViewCaster extends k_2 implements l_2 {
    public static final TextViewCaster INSTANCE = new TextViewCaster();

    public TextViewCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        j_2.f(view, "it");
        if (!(view instanceof TextView)) {
            return null;
        }
        return (TextView) view;
    }
}
