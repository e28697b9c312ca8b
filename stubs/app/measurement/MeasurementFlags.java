package app.measurement;

import java.util.Collections;
import java.util.List;

/** Stand-in for the measurement SDK's list of known flags: none. */
public final class MeasurementFlags {
    public static final List<Object> ALL = Collections.emptyList();
}
