package app.ads;

import ej.AdError;

/** Stand-in for the premium helper's interstitial callback: clicked, dismissed, failed, showed. */
public abstract class InterstitialCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdShowed() {
    }
}
