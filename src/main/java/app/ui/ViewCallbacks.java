package app.ui;

/**
 * Marks the app's dialog screens; it declares nothing.
 */
public interface ViewCallbacks {
}
