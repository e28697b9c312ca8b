/*
 * Holds only the application component reference and adds no bindings of its own.
 */
package app.di;

/**
 * Builder of a service-level component over the application component.
 */
public final class AppWorkerFactory {
    public final ApplicationComponent applicationComponent;

    public AppWorkerFactory(final ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
