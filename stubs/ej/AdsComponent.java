package ej;

import android.content.Context;
import android.util.Log;

import app.ads.admob.AdMobInterstitialManager;
import app.ads.applovin.AppLovinRewardedAdManager;

/**
 * Stand-in for the premium helper's ads component: a unit id provider, an ad manager for
 * rewarded ads and an interstitial manager, all ready at once.
 */
public final class AdsComponent {
    public final AdUnitIdProvider adUnitIdProvider = forceReload -> "stand-in";
    public final AdManager adManager = new AdManager(new AppLovinRewardedAdManager());
    public final AdMobInterstitialManager interstitialManager = new AdMobInterstitialManager();
    public final Object adConfig = null;
    public Context context;
    public final Logger logger = new Logger();

    public final Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public final void warn(String message) {
            Log.w("PremiumHelper", message);
        }
    }
}
