package app.di;

/**
 * Marker of the retained-component level that ComponentHolder keeps beside the application
 * component.
 */
public final class ContextFactory {
}
