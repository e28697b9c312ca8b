package com.google.android.gms.internal.measurement;

/** Stand-in for one of the measurement SDK's flag sets: the flag is off. */
public final class MeasurementFlagSet {
    public final Object isEnabled() {
        return Boolean.FALSE;
    }
}
