/*
 * A one-argument callback that takes a Boolean and sets the apply button's text on the fragment's
 * binding. True gives the applied label and false gives the apply label.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Labels the apply button by whether this wallpaper with the selected style is the applied theme.
 */
public final class ApplyUiStateBooleanObserver extends Lambda implements Function1 {
    public final CustomFragment fragment;

    public ApplyUiStateBooleanObserver(CustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unboxing cast throws on a null or non-Boolean argument, so whatever emits here must
        // always pass a real Boolean.
        boolean isApplied = (Boolean) obj;
        CustomFragment.requireBinding(fragment).applyBtn.setText(isApplied ? R.string.applied_button : R.string.apply_button);
        return Unit.INSTANCE;
    }
}
