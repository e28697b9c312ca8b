package app.measurement;

/** Stand-in for the measurement SDK's flag supplier interface. */
public interface ValueSupplier {
    Object get();
}
