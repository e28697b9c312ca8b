/*
 * Joins two callbacks into one ad event listener: every event, whatever its code, runs onRewarded
 * and then onClosed.
 */
package app.util2;

import ej.AdEventListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardCallbackPair implements AdEventListener {
    public final Function0<Unit> onRewarded;
    public final Function0<Unit> onClosed;

    public RewardCallbackPair(Function0<Unit> rewardedCallback, Function0<Unit> closedCallback) {
        onRewarded = rewardedCallback;
        onClosed = closedCallback;
    }

    @Override
    public final void onAdEvent(int code) {
        onRewarded.invoke();
        // onClosed runs only if onRewarded returns normally.
        onClosed.invoke();
    }
}
