/*
 * Reads the device's active SIM subscriptions from the subscription system service and maps each
 * one to a SimSubscription holding MCC, MNC, a data-roaming flag and the carrier name; a null
 * lookup result gives an empty list.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(23)
@DoNotInline
public final class SimSubscriptionHelper {

    /**
     * Shared single instance; the private constructor below keeps any other instance from being
     * created.
     */
    public static final SimSubscriptionHelper instance = new SimSubscriptionHelper();

    private SimSubscriptionHelper() {

    }

    public static final List<SimSubscription> getActiveSubscriptions(final Context context) {

        List<SubscriptionInfo> subInfo = (List<SubscriptionInfo>) AndroidUtils.callSystemServiceSafely(
                (SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(), context,

                "telephony_subscription_service",

                "getting active subcription info list", "SubscriptionManager");

        // A null list from the safe service call is mapped to an empty list, so callers never
        // receive null.
        if (subInfo == null)

            return CollectionsKt.emptyList();

        else {

            // Since subInfo is a List, its own size sets the capacity; the default of 10 is not
            // used.
            List<SimSubscription> subscriptions =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subInfo, 10));

            for (SubscriptionInfo info : subInfo) {

                // Roaming counts as true only when getDataRoaming returns exactly 1, and a null
                // carrier name stays null instead of becoming a string.
                CharSequence carrierName;

                // From API 29 on, MCC and MNC are read from their string forms
                subscriptions.add(new SimSubscription(
                        AndroidUtils.isApiAtLeast(29) ? SubscriptionInfoApi29.getMcc(info) : Integer.valueOf(info.getMcc()),
                        AndroidUtils.isApiAtLeast(29) ? SubscriptionInfoApi29.getMnc(info) : Integer.valueOf(info.getMnc()),
                        info.getDataRoaming() == 1,
                        (carrierName = info.getCarrierName()) != null ? carrierName.toString() : null));

            }

            return subscriptions;

        }

    }

}
