/*
 * Shared completion callback that accepts a Boolean result and discards it. A non-Boolean argument
 * throws ClassCastException, and null throws on unboxing.
 */
package app.home.ui;

public final class NoOpBooleanHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
