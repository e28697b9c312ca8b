package crash;

import java.util.ArrayList;

/** Stand-in for Crashlytics' immutable report list. */
public final class ReportList extends ArrayList<Object> {
}
