/*
 * A one-argument Kotlin function object that maps a CustomButton to its entity id. It is shared
 * through INSTANCE, so two entries with the same id count as the same style.
 */
package buttonlist;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Identity of a style in the button list: its entity id.
 */
public final class DiffCallback extends Lambda<String> implements Function1<CustomUiState.CustomButton, String> {
    public static final DiffCallback INSTANCE = new DiffCallback();

    public DiffCallback() {
        // The 1 is the function's arity, as Lambda requires.
        super(1);
    }

    @Override
    public final String invoke(CustomUiState.CustomButton button) {
        return button.entity.id;
    }
}
