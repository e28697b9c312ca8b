package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's result holder: a task puts a string, the caller reads it. */
public final class s0_2 {
    private volatile String value;

    public final void put(String value) {
        this.value = value;
    }

    /** The result, waiting at most the given milliseconds; tasks here finish before this is read. */
    public final String t0(long timeoutMillis) {
        return value;
    }
}
