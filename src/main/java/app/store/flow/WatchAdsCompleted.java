/*
 * The private constructor leaves INSTANCE as the only value, so receivers can test for it with ==
 * or instanceof.
 */
package app.store.flow;

/**
 * Event sent when the user has watched one rewarded ad for a locked wallpaper.
 */
public final class WatchAdsCompleted {

    public static final WatchAdsCompleted INSTANCE = new WatchAdsCompleted();

    private WatchAdsCompleted() {
    }

    @Override
    public final String toString() {
        return "WatchAdsCompleted";
    }
}
