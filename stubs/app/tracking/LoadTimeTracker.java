package app.tracking;

/** Stand-in for the premium helper's ad load time tracker: it keeps the last rewarded load time. */
public final class LoadTimeTracker {
    private static final LoadTimeTracker INSTANCE = new LoadTimeTracker();
    public volatile long rewardedLoadTime = -1;

    public static LoadTimeTracker getInstance() {
        return INSTANCE;
    }
}
