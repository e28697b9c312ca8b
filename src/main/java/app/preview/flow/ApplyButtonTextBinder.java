/*
 * Function1 callback that receives a Boolean applied flag, sets the preview's apply button text to
 * the applied or apply string resource, and returns Unit.
 */
package app.preview.flow;

import app.callscreen.binding.IncomingCallBinding;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyButtonTextBinder extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public ApplyButtonTextBinder(PreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast expects a Boolean: null throws on unboxing, and any other type throws a
        // ClassCastException.
        boolean isApplied = (Boolean) o;
        PreviewFragment fragment = this.fragment;
        IncomingCallBinding binding = PreviewFragment.bindingOf(fragment);
        // True selects the applied label and false selects the apply label.
        String text = fragment.getString(isApplied ? R.string.applied_button : R.string.apply_button);
        binding.applyBtn.setText(text);
        return Unit.INSTANCE;
    }
}
