/*
 * A no-argument callback that reads the view model's current state and, when it is a
 * CustomUiState, scrolls the fragment's button list to the first applied button. Any other state,
 * an empty list, or a list with no applied button leaves the list where it is.
 */
package customscreen;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each layout of the button list: keeps the selected style in view.
 */
public final class LayoutChangeHandler extends Lambda implements Function0 {
    public final CustomFragment fragment;

    public LayoutChangeHandler(CustomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object value = fragment.getViewModel().getUiState().getValue();
        if (value instanceof CustomUiState) {
            List<CustomUiState.CustomButton> buttons = ((CustomUiState) value).buttons;
            // Only the first match counts. For applied flags [false, true, true] the list scrolls
            // to position 1 and the loop stops.
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).isApplied) {
                    CustomFragment.requireBinding(fragment).buttonList.scrollToPosition(i);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
