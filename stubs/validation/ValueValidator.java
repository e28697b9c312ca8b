package validation;

/** Stand-in for DivKit's ValueValidator. */
public interface ValueValidator {
    boolean isValid(Object value);
}
