package ui;

/** Stand-in for a library-internal list item's parameters. */
public final class ItemParams {
}
