/*
 * Declares the method that receives a WallpapersFragment for injection.
 */
package app.store.flow;

public interface WallpapersFragmentInjector {
    void inject(WallpapersFragment fragment);
}
