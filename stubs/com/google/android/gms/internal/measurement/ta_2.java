package com.google.android.gms.internal.measurement;

/** Stand-in for one of the measurement SDK's flag sets: the flag is off. */
public final class ta_2 {
    public final Object E() {
        return Boolean.FALSE;
    }
}
