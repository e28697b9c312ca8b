package com.applovin.mediation;

/** Stand-in for AppLovin's MaxReward. */
public final class MaxReward {
    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    /**
     * No label here, unlike AppLovin's MaxReward.
     */
    public int getAmount() {
        return amount;
    }
}
