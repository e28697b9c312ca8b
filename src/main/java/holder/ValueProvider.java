package holder;

/**
 * Supplies a value on demand; callers receive an untyped Object.
 */
public interface ValueProvider {
    Object get();
}
