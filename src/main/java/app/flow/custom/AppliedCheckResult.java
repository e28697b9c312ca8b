/*
 * The private constructor makes INSTANCE the only value, so the inherited identity equals is
 * enough for comparisons.
 */
package app.flow.custom;

/**
 * Event of the custom screen without data; there is one instance.
 */
public final class AppliedCheckResult {

    public static final AppliedCheckResult INSTANCE = new AppliedCheckResult();

    private AppliedCheckResult() {
    }

    @Override
    public final String toString() {
        return "AppliedCheckResult";
    }
}
