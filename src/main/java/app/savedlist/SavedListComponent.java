/*
 * Injection entry point that fills a SavedListFragment's injected fields.
 */
package app.savedlist;

public interface SavedListComponent {
    void inject(SavedListFragment fragment);
}
