package app.history;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.CallLogEntry;

/**
 * Single-argument function over a pair whose second element must be a CallLogEntry. It returns
 * the call's id, which identifies the row when the list changes.
 */
public final class PairLambda extends Lambda implements Function1 {
    public static final PairLambda INSTANCE = new PairLambda();

    public PairLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        // A null pair throws, naming the parameter "it".
        Intrinsics.checkNotNullParameter(pair, "it");
        return ((CallLogEntry) pair.getSecond()).id;
    }
}
