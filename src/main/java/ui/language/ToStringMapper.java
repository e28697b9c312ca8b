/*
 * One shared one-argument function that turns a Pair into its toString text and throws when given
 * null.
 */
package ui.language;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class ToStringMapper extends Lambda implements Function1 {

    /**
     * Holds no state, so this one instance can be reused everywhere.
     */
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(pair, "it");
        return pair.toString();
    }
}
