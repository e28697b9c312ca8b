package n8;

/** Stand-in for the measurement SDK's flag initializer. */
public final class i1_2 {
    public static final Object a = new Object();
}
