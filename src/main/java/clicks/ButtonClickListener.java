/*
 * On click, casts target to CustomFragment and asks it for the wallpaper and the selected button.
 * The lambda then sends an ApplyButtonEvent with both to the fragment's apply view model.
 */
package clicks;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import kotlin.Unit;

/**
 * Click listener of the custom screen's apply button, which applies the wallpaper with the
 * selected style.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomFragment fragment = (CustomFragment) target;
        // The event is sent only when withSelectedButton runs the lambda; returning Unit satisfies
        // the Kotlin function type.
        fragment.withSelectedButton((wallpaper, button) -> {
            fragment.getApplyViewModel().onEvent(new ApplyEvents.ApplyButtonEvent(wallpaper, button));
            return Unit.INSTANCE;
        });
    }
}
