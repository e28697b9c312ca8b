package app.di;

/**
 * Builder of a retained (activity-lifetime) component over the application component.
 */
public final class AppStartup {
    public final ApplicationComponent applicationComponent;

    public AppStartup(final ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
