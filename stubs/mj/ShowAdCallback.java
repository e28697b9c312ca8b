package mj;

import ej.AdEventListener;

/**
 * Stand-in for the premium helper's rewarded-ad show callback: the reward event goes to the
 * app's listener.
 */
public final class ShowAdCallback implements AdEventListener {
    public final CallService service;
    public final AdEventListener listener;

    public ShowAdCallback(CallService service, AdEventListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onAdEvent(int amount) {
        listener.onAdEvent(amount);
    }
}
