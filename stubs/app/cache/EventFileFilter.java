package app.cache;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Crashlytics' filter of a session's event files. */
public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
