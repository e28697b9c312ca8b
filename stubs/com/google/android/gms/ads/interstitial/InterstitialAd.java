package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import app.ads.admob.AdMobInterstitialManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's InterstitialAd: show() reports the ad shown, then dismissed, and counts
 * both on the manager that loaded it.
 */
public final class InterstitialAd {
    private final AdMobInterstitialManager manager;
    private FullScreenContentCallback fullScreenContentCallback;

    public InterstitialAd(AdMobInterstitialManager manager) {
        this.manager = manager;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        manager.setShown(manager.getShown() + 1);
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
        // Dismissal follows at once, while with AdMob it comes only when the user closes the ad.
        manager.setDismissed(manager.getDismissed() + 1);
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
