/*
 * Keeps one lazily created AppManager whose ScreenState carries the openingInnerScreen flag,
 * shared by every caller of getInstance.
 */
package app;

/**
 * App-wide screen flags: openingInnerScreen marks that the app itself opens one of its own screens
 * (a picker or a dialog over the call), not the user leaving it.
 */
public final class AppManager {
    public static final Companion Companion = new Companion();
    /**
     * Null until the first getInstance call creates it.
     */
    private static AppManager instance;

    public final ScreenState screenState = new ScreenState();

    /** Clears the flags before an inner screen opens. */
    public final void prepareInnerScreen() {
        screenState.openingInnerScreen = false;
    }

    public static final class Companion {
        /**
         * Synchronized, so callers racing on first use still get a single instance.
         */
        public final synchronized AppManager getInstance() {
            if (instance == null) {
                instance = new AppManager();
            }
            return instance;
        }
    }

    public static final class ScreenState {
        public boolean openingInnerScreen;
    }
}
