package ordering;

import java.io.File;
import java.util.Comparator;

/** Stand-in for Crashlytics' event file order: oldest name first. */
public final class SessionFileComparator implements Comparator<File> {
    public final int kind;

    public SessionFileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
