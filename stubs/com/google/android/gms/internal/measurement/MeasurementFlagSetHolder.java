package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of a flag set supplier. */
public final class MeasurementFlagSetHolder {
    public static final MeasurementFlagSetHolder INSTANCE = new MeasurementFlagSetHolder();
    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        public final Object get() {
            return new MeasurementFlagSet();
        }
    }
}
