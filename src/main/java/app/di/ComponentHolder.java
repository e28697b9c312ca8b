package app.di;

/**
 * Keeps the application component and its ContextFactory together. Both references are fixed once
 * constructed.
 */
public final class ComponentHolder implements dagger.hilt.internal.GeneratedComponent {

    public final ApplicationComponent applicationComponent;

    public final ContextFactory contextFactory;

    public ComponentHolder(final ApplicationComponent applicationComponentParam,
        final ContextFactory contextFactoryParam) {
        this.applicationComponent = applicationComponentParam;
        this.contextFactory = contextFactoryParam;
    }
}
