package dispatchermodule;

/**
 * Module of the application graph: The IO dispatcher.
 */
public final class DispatcherModule {
}
