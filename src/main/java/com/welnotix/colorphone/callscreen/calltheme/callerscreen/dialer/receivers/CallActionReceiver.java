/*
 * Handles call broadcasts in three ways. Accept and decline actions answer or reject the current
 * call, and phone-state broadcasts are tracked per number to spot missed calls. A number that goes
 * RINGING then IDLE with no OFFHOOK in between gets a missed-call notification. Missed-call
 * notifications use the number's hashCode both as the notification id and as the key of a running
 * count shown in the title. NotificationCanceler reads that id back from a notification click,
 * then drops the count and cancels the notification. Both maps are static, so the state lasts as
 * long as the process.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct;

import kotlin.jvm.internal.Intrinsics;

import calls.CallManager;

import permissions.PermissionUtils;

import kotlin.ResultKt;

import service.CallService;

import kotlin.Result;
import kotlin.Unit;

import app.view.layout.PowerUtils;
import app.view.layout.StringUtils;

import java.util.HashMap;

public final class CallActionReceiver extends BroadcastReceiver {

    /**
     * Last phone state seen per incoming number; set on RINGING and OFFHOOK, removed on IDLE.
     */
    public static final HashMap<String, String> callStates = new HashMap<>();
    /**
     * Missed-call count per number hashCode, also the notification id; reset by
     * NotificationCanceler.
     */
    public static final HashMap<Integer, Integer> missedCallCounts = new HashMap<>();

    /**
     * Without the permissions checked here, nothing is posted and the count is left unchanged.
     */
    public static void showMissedCallNotification(Context context, String phoneNumber) {
        Object result;
        if (!PermissionUtils.hasPermissions(context)) {
            return;
        }
        try {
            // If the lookup finds no row, getString throws after moveToFirst fails, and the catch
            // below turns that into an empty name.
            Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = {"display_name"};
            Cursor cursor = context.getContentResolver().query(withAppendedPath, projection, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    result = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(result, "this.getString(0)");
                } finally {
                    // Closed even when reading fails, before the failure reaches the outer catch.
                    cursor.close();
                }
            } else {
                result = "";
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Any lookup failure, including a null name rejected by checkNotNullExpressionValue, falls
        // back to an empty name.
        Throwable lookupError = exceptionOrNull(result);
        if (lookupError != null) {
            lookupError.printStackTrace();
            result = "";
        }
        String name = (String) result;
        // Numbers with the same hashCode share one count and one notification slot.
        int hashCode = phoneNumber.hashCode();
        HashMap<Integer, Integer> counts = missedCallCounts;
        Integer previousCount = counts.get(hashCode);
        // The first miss gives 1; a second miss from the same number before the notification is
        // cleared gives 2, and the title becomes "… (2)".
        int count = (previousCount == null ? Integer.valueOf(0) : previousCount).intValue() + 1;
        counts.put(hashCode, count);
        String channelId;
        boolean interactive = PowerUtils.getPowerManager(context).isInteractive();
        // With the screen interactive the high-importance channel is used, otherwise the
        // default-importance one; each channel is created separately.
        if (interactive) {
            channelId = "MISSED_CALL_CHANNEL_ID_HIGH_PRIORITY";
        } else {
            channelId = "MISSED_CALL_CHANNEL_ID_NORMAL_PRIORITY";
        }
        int importance = interactive ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
        String channelName = interactive ? "MISSED_CALL_CHANNEL_NAME_HIGH_PRIORITY" : "MISSED_CALL_CHANNEL_NAME_NORMAL_PRIORITY";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        // Both channels are silent.
        notificationChannel.setSound(null, null);
        NotificationManagerCompat.from(context).createNotificationChannel(notificationChannel);
        Intent intent = new Intent(context, MainAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("MISSED_CALL_ACTION");
        intent.setData(Uri.parse("tel:".concat(phoneNumber)));
        // NotificationCanceler reads this extra to find which notification and count to clear.
        intent.putExtra("com.welnotix.dialer.dialer.receivers.CallActionReceiver-CLICK_FROM_NOTIFICATION", hashCode);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        String title = context.getString(R.string.notification_missed_call_title)
                + (count > 1 ? " (" + count + ")" : "");
        String displayName = StringUtils.nullIfEmpty(name);
        String text;
        // With no contact name the text is just the formatted number; otherwise it reads "Name:
        // number".
        if (displayName == null || (text = displayName + ": " + StringUtils.formatPhoneNumber(phoneNumber)) == null) {
            text = StringUtils.formatPhoneNumber(phoneNumber);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_phone_vector);
        String recallLabel = context.getString(R.string.notification_recall_btn);
        Intent callIntent = new Intent("android.intent.action.CALL");
        callIntent.setData(Uri.parse("tel:".concat(phoneNumber)));
        callIntent.putExtra("com.welnotix.dialer.dialer.receivers.CallActionReceiver-CLICK_FROM_NOTIFICATION", hashCode);
        // Distinct from the content intent because the action and target differ, even though both
        // use request code 0.
        PendingIntent recallIntent = PendingIntent.getActivity(context, 0, callIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_phone_vector, recallLabel, recallIntent));
        builder.setContentIntent(contentIntent);
        builder.setPriority(interactive ? 4 : 0);

        // CATEGORY_MISSED_CALL exists only from API 31, so older systems get the call category.
        builder.setCategory(Build.VERSION.SDK_INT >= 31 ? "missed_call" : "call");
        builder.setChannelId(channelId);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        // Reusing the hashCode id replaces the previous notification for that number, so only the
        // latest count shows.
        NotificationManagerCompat.from(context).notify(hashCode, notification);
    }

    /**
     * Pulls the exception out of a kotlin Result failure value; any other value, including null,
     * gives null.
     */
    private static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /**
     * Accept and decline actions act on the current call and return. Any other action, or none,
     * falls through to phone-state tracking keyed by the incoming number.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("Calldebug", "callactionreceiver onreceive");
        String action = intent.getAction();
        if (action != null) {
            // The hashCode switch is only a prefilter; equals confirms the action, and a hash
            // match with different text falls through to state tracking.
            int hashCode = action.hashCode();
            if (hashCode != 1521692499) {
                if (hashCode == 185585097) {
                    if (action.equals("com.welnotix.colorphone.callscreen.calltheme.callerscreen.action.DECLINE_CALL")) {
                        CallManager.Companion.decline();
                        return;
                    }
                }
            } else if (action.equals("com.welnotix.colorphone.callscreen.calltheme.callerscreen.action.ACCEPT_CALL")) {
                // Stops ringing and vibration and marks the call accepted before opening the
                // calling screen, so the service does not keep alerting once the user answers.
                CallService.CallServiceInstance callServiceInstance = CallService.companion;
                callServiceInstance.getClass();
                CallService.CallServiceInstance.getInstance().stopRinging();
                callServiceInstance.getClass();
                CallService.CallServiceInstance.getInstance().stopVibration();
                callServiceInstance.getClass();
                CallService.CallServiceInstance.getInstance().callState.accepted = true;
                Log.d("Calldebug", "mcallingact getStartIntent from callActionReceiver onReceive ");
                context.startActivity(CallingActivity.Companion.getStartIntent(context));
                // With no current call the screen is still opened but nothing is answered.
                Call call = CallManager.stateCall;
                if (call != null) {
                    call.answer(VideoProfile.STATE_AUDIO_ONLY);
                    return;
                }
                return;
            }
        }
        // Broadcasts without a non-empty incoming_number are ignored, so IDLE handling and the
        // finish broadcast need a number.
        try {
            String state = intent.getStringExtra("state");
            String incomingNumber = intent.getStringExtra("incoming_number");
            if (incomingNumber == null) {
                return;
            }
            String number = StringUtils.nullIfEmpty(incomingNumber);
            if (number == null) {
                return;
            }
            // Example: RINGING then IDLE shows a missed-call notification; RINGING, OFFHOOK, IDLE
            // does not, because OFFHOOK overwrites the stored state.
            if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
                Throwable ringingError = exceptionOrNull(callStates.put(number, TelephonyManager.EXTRA_STATE_RINGING));
                if (ringingError == null) {
                    return;
                }
                ringingError.printStackTrace();
                return;
            }
            // States other than RINGING, OFFHOOK and IDLE are ignored.
            if (!Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_IDLE)) {
                    try {
                        // Checked before removal so the stored state decides whether the call was
                        // missed.
                        if (Intrinsics.areEqual(callStates.get(number), TelephonyManager.EXTRA_STATE_RINGING)) {
                            showMissedCallNotification(context, number);
                        }
                        result = callStates.remove(number);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable removeError = exceptionOrNull(result);
                    if (removeError != null) {
                        removeError.printStackTrace();
                    }
                    // Sent on every IDLE for a known-format number, whether or not a call was
                    // missed.
                    try {
                        Intent finishIntent = new Intent("CALLING_FINISH");
                        context.sendBroadcast(finishIntent);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable broadcastError = exceptionOrNull(result);
                    if (broadcastError != null) {
                        broadcastError.printStackTrace();
                        return;
                    }
                    return;
                }
                return;
            }
            // Overwrites RINGING so the coming IDLE is not counted as a missed call.
            Throwable offhookError = exceptionOrNull(callStates.put(number, TelephonyManager.EXTRA_STATE_OFFHOOK));
            if (offhookError == null) {
                return;
            }
            offhookError.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears a missed-call notification opened from one of its intents.
     */
    public static final class NotificationCanceler {

        /**
         * A null intent or one without the extra (-1) does nothing. Otherwise the count is removed
         * first, so the next miss from that number starts again at 1, and then the notification
         * with that id is cancelled.
         */
        public static void cancelNotification(Context context, Intent intent) {
            Object result;
            Intrinsics.checkNotNullParameter(context, "<this>");
            if (intent != null) {
                Unit unit = null;
                try {
                    Number clickedId = intent.getIntExtra("com.welnotix.dialer.dialer.receivers.CallActionReceiver-CLICK_FROM_NOTIFICATION", -1);
                    // -1 is the default when the extra is absent, so it means the intent did not
                    // come from a missed-call notification.
                    if (!(clickedId.intValue() != -1)) {
                        clickedId = null;
                    }
                    if (clickedId != null) {
                        try {
                            int notificationId = clickedId.intValue();
                            HashMap<Integer, Integer> counts = CallActionReceiver.missedCallCounts;
                            Integer key = notificationId;
                            counts.remove(key);
                            NotificationManagerCompat.from(context).cancel(notificationId);
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        Throwable cancelError = exceptionOrNull(result);
                        if (cancelError != null) {
                            cancelError.printStackTrace();
                        }
                        unit = Unit.INSTANCE;
                    }
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable error = exceptionOrNull(result);
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }
    }
}
