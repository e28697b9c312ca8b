/*
 * Since nothing else can construct it, compare against INSTANCE by reference; toString prints the
 * bare class name.
 */
package app.flow.custom;

/**
 * Event of the custom screen without data; there is one instance.
 */
public final class ButtonsLoadedResult {

    public static final ButtonsLoadedResult INSTANCE = new ButtonsLoadedResult();

    private ButtonsLoadedResult() {
    }

    @Override
    public final String toString() {
        return "ButtonsLoadedResult";
    }
}
