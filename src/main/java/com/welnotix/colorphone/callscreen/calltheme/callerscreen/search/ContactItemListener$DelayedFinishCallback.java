package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import com.android.billingclient.api.d0_2;
import com.google.android.gms.internal.ads.qg0;

import search.contacts.DelayedFinish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback given to placeCall2. When invoked it schedules DelayedFinish with 500, where returning
 * a selected contact uses 0.
 */
public final class ContactItemListener$DelayedFinishCallback extends Lambda implements Function0 {
    public final SearchContactAct activity;

    public ContactItemListener$DelayedFinishCallback(SearchContactAct searchContactAct) {
        super(0);
        this.activity = searchContactAct;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        d0_2.o(qg0.n(this.activity), null, null, new DelayedFinish(500, this.activity, null), 3);
        unit = Unit.INSTANCE;
        return unit;
    }
}
