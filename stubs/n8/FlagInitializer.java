package n8;

/** Stand-in for the measurement SDK's flag initializer. */
public final class FlagInitializer {
    public static final Object INSTANCE = new Object();
}
