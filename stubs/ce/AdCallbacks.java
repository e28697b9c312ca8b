package ce;

import app.ads.RewardCallback;
import ej.AdError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the premium helper's ad load callbacks: loaded, or failed with an error. */
public final class AdCallbacks implements RewardCallback {
    public final Function0<Unit> onLoaded;
    public final Function1<AdError, Unit> onError;

    public AdCallbacks(Function0<Unit> onLoaded, Function1<? super AdError, Unit> onError) {
        this.onLoaded = onLoaded;
        this.onError = (Function1<AdError, Unit>) onError;
    }

    @Override
    public final void onLoaded() {
        onLoaded.invoke();
    }

    @Override
    public final void onFailure(AdError error) {
        onError.invoke(error);
    }
}
