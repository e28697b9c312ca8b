package datamodule;

/**
 * Module of the application graph: The catalogue's local JSON sources.
 */
public final class DataModule {
}
