package com.yandex.metrica.impl.telephony;

/** Stand-in for AppMetrica's SIM facts: MCC, MNC, roaming and carrier. */
public final class SimSubscription {
    public final Integer mcc;
    public final Integer mnc;
    public final boolean roaming;
    public final String carrier;

    public SimSubscription(Integer mcc, Integer mnc, boolean roaming, String carrier) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.roaming = roaming;
        this.carrier = carrier;
    }
}
