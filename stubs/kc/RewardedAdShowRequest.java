package kc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the premium helper's request to show a rewarded ad: run when the ad closes. */
public final class RewardedAdShowRequest implements Function0<Unit> {
    public final Function0<Unit> onClosed;

    public RewardedAdShowRequest(Function0<Unit> onClosed) {
        this.onClosed = onClosed;
    }

    @Override
    public final Unit invoke() {
        return onClosed.invoke();
    }
}
