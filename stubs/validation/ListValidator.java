package validation;

import java.util.List;

/** Stand-in for DivKit's ListValidator. */
public interface ListValidator {
    boolean isValid(List value);
}
