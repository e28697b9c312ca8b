package app.tracking;

/** Stand-in for the premium helper's task that reports a rewarded ad's load time. */
public final class RewardedLoadTimeTask implements Runnable {
    public final long loadTime;
    public final LoadTimeTracker tracker;

    public RewardedLoadTimeTask(long loadTime, LoadTimeTracker tracker) {
        this.loadTime = loadTime;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.rewardedLoadTime = loadTime;
    }
}
