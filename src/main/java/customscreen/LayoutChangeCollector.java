/*
 * A shared, stateless callback that ignores its argument and returns Unit, for a collector whose
 * values need no handling of their own.
 */
package customscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Collects the button list's layout changes; the work is done by LayoutChangeHandler as each
 * one happens, so the values themselves are dropped.
 */
public final class LayoutChangeCollector extends Lambda implements Function1 {
    /**
     * One instance serves every caller because it holds no state.
     */
    public static final LayoutChangeCollector INSTANCE = new LayoutChangeCollector();

    public LayoutChangeCollector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
