package holder;

/**
 * Supplies a value on demand, or null when there is none.
 */
public interface ValueProvider<T> {
    T getValue();
}
