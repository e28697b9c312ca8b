package crash;

/** Stand-in for Crashlytics' report thread: name, importance and stack frames. */
public final class ThreadEntry {
    public final String name;
    public final int importance;
    public final ReportList frames;

    public ThreadEntry(String name, int importance, ReportList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
