/*
 * Runs the app's calls through Android's InCallService. Each added call goes to CallManager and
 * opens CallingActivity. A ringing call also starts the ringtone, vibration and a full-screen
 * notification, and registers ringCallback so that leaving the ringing state stops all three. The
 * ringer and the call flags sit in the single static companion, which the screen and the receivers
 * share. When the last call is removed, the service stops ringing and queues a history refresh.
 */
package service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.InCallService;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingActivity;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker;

import calls.CallHelper;
import calls.CallManager;

/**
 * The app's in-call service: hands the calls to CallManager, opens the calling screen, and rings
 * with a notification that can accept or decline while a call comes in.
 */
public final class CallService extends InCallService {
    /**
     * The one shared instance, which getInstance also returns.
     */
    public static final CallServiceInstance companion = new CallServiceInstance();
    public static final String ACTION_ACCEPT = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.action.ACCEPT_CALL";
    public static final String ACTION_DECLINE = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.action.DECLINE_CALL";
    public static final String CHANNEL_ID = "INCOMING_CALL_CHANNEL_ID";
    /**
     * The same id is used to post and to cancel, so a second ringing call replaces the first
     * call's notification.
     */
    public static final int NOTIFICATION_ID = 1001;

    /**
     * Any state other than ringing, such as active or disconnected, ends the ringer, the vibration
     * and the notification.
     */
    private final Call.Callback ringCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            if (state != Call.STATE_RINGING) {
                stopIncoming();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this service with CallManager, which uses it while calls exist.
        CallManager.inCallService = this;
    }

    @Override
    public void onDestroy() {
        // Clears the reference only if it still points here, so that a newer service's
        // registration survives.
        if (CallManager.inCallService == this) {
            CallManager.inCallService = null;
        }
        stopIncoming();
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // Registered again here as well, so the manager points at the service that actually holds
        // this call.
        CallManager.inCallService = this;
        CallManager.Companion.onCallAdded(call);
        // Only an incoming call that is ringing gets the sound and the notification; other calls
        // only open the screen.
        if (CallHelper.getCallState(call) == Call.STATE_RINGING) {
            // Resets the flag that an earlier call may have left set, so each ringing call starts
            // as not accepted.
            companion.callState.accepted = false;
            call.registerCallback(ringCallback);
            companion.startRinging(this);
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildIncomingNotification(call));
        }
        // Runs for every added call, whether it is ringing or not.
        startActivity(CallingActivity.Companion.getStartIntent(this));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        // Unregistering is harmless for calls that never had the callback.
        call.unregisterCallback(ringCallback);
        CallManager.Companion.onCallRemoved(call);
        // Ringing is stopped only when no call is left, so removing one of two calls keeps the
        // other's ringer.
        if (CallManager.allCalls.isEmpty()) {
            stopIncoming();
            // The ended calls are in the call log now: the history is refreshed from it.
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(RefreshHistoryCallWorker.class));
        }
    }

    /**
     * Stops everything that signals an incoming call. It is called from the state callback, from
     * call removal and from onDestroy, and it is harmless when nothing is running.
     */
    private void stopIncoming() {
        companion.stopRinging();
        companion.stopVibration();
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    private Notification buildIncomingNotification(Call call) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "INCOMING_CALL_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
        // The channel stays silent because CallServiceInstance already plays the ringtone; without
        // this the user would hear two sounds.
        channel.setSound(null, null);
        NotificationManagerCompat.from(this).createNotificationChannel(channel);
        // The same intent is used for a tap and for the full-screen launch.
        PendingIntent screen = PendingIntent.getActivity(this, 0, CallingActivity.Companion.getStartIntent(this), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A call without details or handle shows an empty text line.
        String number = CallHelper.getPhoneNumber(call.getDetails() != null ? call.getDetails().getHandle() : null);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_phone_vector)
                .setContentTitle(getString(R.string.notification_incoming_call_title))
                .setContentText(number != null ? number : "")
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(screen)
                .setFullScreenIntent(screen, true)
                .addAction(R.drawable.ic_phone_vector, getString(R.string.notification_decline_btn), actionIntent(ACTION_DECLINE))
                .addAction(R.drawable.ic_phone_vector, getString(R.string.notification_accept_btn), actionIntent(ACTION_ACCEPT))
                .build();
    }

    private PendingIntent actionIntent(String action) {
        // Meant for the app's own CallActionReceiver, registered for both actions.
        Intent intent = new Intent(action).setPackage(getPackageName());
        // Each action gets its own request code, taken from its string, so the accept and decline
        // intents stay apart.
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The ringer and the flags of the call that comes in now.
     */
    public static final class CallServiceInstance {
        /**
         * Flags for the current incoming call, read and written by other classes through the
         * shared instance.
         */
        public final CallState callState = new CallState();
        private Ringtone ringtone;
        private Vibrator vibrator;

        public static CallServiceInstance getInstance() {
            return companion;
        }

        public final void startRinging(Context context) {
            // Stops any earlier ringtone first, so one still playing isn't left running without a
            // reference.
            stopRinging();
            // When no default ringtone resolves, the ringtone stays null, there is no sound, and
            // isRinging stays false.
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                // The usage marks the sound as a ringtone for the audio system.
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                ringtone.play();
            }
            vibrator = context.getSystemService(Vibrator.class);
            if (vibrator != null) {
                // Waits 0 ms, vibrates for 1000 ms, pauses for 1000 ms, then repeats from index 0
                // until cancelled.
                vibrator.vibrate(new long[]{0L, 1000L, 1000L}, 0);
            }
        }

        public final void stopRinging() {
            if (ringtone != null) {
                ringtone.stop();
                ringtone = null;
            }
        }

        public final void stopVibration() {
            if (vibrator != null) {
                vibrator.cancel();
                vibrator = null;
            }
        }

        /**
         * True only while a ringtone was found and hasn't been stopped yet; vibration alone
         * doesn't count.
         */
        public final boolean isRinging() {
            return ringtone != null;
        }
    }

    /**
     * Plain flags with no locking, shared through the companion.
     */
    public static final class CallState {
        public boolean accepted;
        public boolean awaitingSelection;
    }
}
