package mj;

import android.app.Activity;

import app.ads.InterstitialCallback;
import com.zipoapps.premiumhelper.util.g0_2;
import ej.AdsComponent;

/**
 * Stand-in for the premium helper's singleton (PremiumHelper): the subscription, the ads and the
 * flags the app sets around a call. The user is not premium; only a test's own call to
 * {@link Subscription#setActive} makes it so. Ads load and show at once and are dismissed.
 */
public final class CallService {
    public static final CallServiceInstance Companion = new CallServiceInstance();
    public static CallService instance;

    public final Subscription subscription = new Subscription();
    public final AdsComponent ads = new AdsComponent();
    public final CallState callState = new CallState();
    public final Configuration configuration = new Configuration();

    /** The app's premium check: true only while a subscription is active. */
    public static boolean hasActivePurchase() {
        return CallServiceInstance.getInstance().subscription.isActive();
    }

    public final Configuration configuration() {
        return configuration;
    }

    /** Loads and shows an interstitial; it is dismissed before this returns. */
    public final void showInterstitial(Activity activity, InterstitialCallback callback) {
        if (subscription.isActive()) {
            return;
        }
        ads.interstitialManager.showInterstitial(activity, callback);
    }

    /** The app asks to stop ringing when a call is accepted; the stand-in has nothing ringing. */
    public final void stopRinging() {
    }

    public final void stopVibration() {
    }

    public static final class CallServiceInstance {
        public static synchronized CallService getInstance() {
            if (instance == null) {
                instance = new CallService();
            }
            return instance;
        }
    }

    public static final class Subscription {
        public volatile boolean active;

        public final boolean isActive() {
            return active;
        }

        /** For tests only: no purchase in the app reaches this. */
        public final void setActive(boolean active) {
            this.active = active;
        }
    }

    /** Flags that keep the next app start from showing an ad. */
    public static final class CallState {
        public boolean accepted;
        public boolean awaitingSelection;
    }

    public static final class Configuration {
        /** Ads are always allowed by the stand-in's capping. */
        public final boolean shouldShow(g0_2 capping) {
            return true;
        }
    }
}
