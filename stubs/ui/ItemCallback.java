package ui;

/** Stand-in for a library-internal list item callback. */
public interface ItemCallback {
}
