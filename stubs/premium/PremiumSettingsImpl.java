package premium;

import android.content.SharedPreferences;

import mj.CallService;

/**
 * Stand-in for the premium settings kept in PREMIUM_SHARED_PREFERENCE: premium is what the
 * premium helper stand-in answers, so not premium unless a test sets it.
 */
public final class PremiumSettingsImpl implements PremiumSettings {
    public static final Object Companion = new Object();
    public final SharedPreferences preferences;

    public PremiumSettingsImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final boolean isPremium() {
        return CallService.hasActivePurchase();
    }
}
