package n8;

/** Stand-in for the measurement SDK's flag supplier interface. */
public interface FlagSupplier<T> {
    T get();
}
