package app.history;

import core.Pair;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import model.CallLogEntry;

/**
 * Single-argument function over a pair whose second element must be a CallLogEntry. It always
 * returns null.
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
        ((CallLogEntry) pair.second).getClass();
        return null;
    }
}
