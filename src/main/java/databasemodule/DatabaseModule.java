package databasemodule;

/**
 * Module of the application graph: The database and its DAOs.
 */
public final class DatabaseModule {
}
