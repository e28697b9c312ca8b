package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's holder of a flag set supplier. */
public final class nb_2 {
    public static final nb_2 d = new nb_2();
    public final Supplier c = new Supplier();

    public static final class Supplier {
        public final Object zza_2() {
            return new ob_2();
        }
    }
}
