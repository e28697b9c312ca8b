package sorting;

import java.io.File;
import java.util.Comparator;

/** Stand-in for Crashlytics' report file order: latest name first. */
public final class TimestampComparator implements Comparator<File> {
    public final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
