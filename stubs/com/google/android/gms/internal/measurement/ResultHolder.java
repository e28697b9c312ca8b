package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's result holder: a task puts a string, the caller reads it. */
public final class ResultHolder {
    private volatile String value;

    public final void put(String value) {
        this.value = value;
    }

    /** The result, waiting at most the given milliseconds; tasks here finish before this is read. */
    public final String getString(long timeoutMillis) {
        return value;
    }
}
