/*
 * Interface exposing a boolean query isEnabled plus clear and refresh operations.
 */
package app.prefs;

public interface FlagSource {
	void clear();

	boolean isEnabled();

	void refresh();
}
