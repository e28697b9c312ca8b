package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of a flag set supplier. */
public final class sa_2 {
    public static final sa_2 d = new sa_2();
    public final Supplier c = new Supplier();

    public static final class Supplier {
        public final Object zza_2() {
            return new ta_2();
        }
    }
}
