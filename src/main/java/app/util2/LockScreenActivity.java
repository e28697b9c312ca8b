/*
 * Lets a call screen show over the lock screen and wake the device. setupLockScreenFlags turns on
 * show-when-locked and turn-screen-on, asks the keyguard to dismiss, and takes a timed full wake
 * lock. onDestroy releases screenWakeLock and fullWakeLock before calling the superclass. Each
 * step that can throw is wrapped, so the error is printed and the remaining steps still run.
 */
package app.util2;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.view.layout.PowerUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class LockScreenActivity<BD extends ViewBinding> extends CallScreenActivity<BD> {

    /**
     * This class never assigns this lock; releaseScreenWakeLock and onDestroy release it if a
     * subclass has set and acquired it.
     */
    public PowerManager.WakeLock screenWakeLock;
    public PowerManager.WakeLock fullWakeLock;

    /**
     * Each call creates a new full wake lock and overwrites fullWakeLock. An earlier lock is not
     * released here, but it ends on its own once its 5000 ms timeout passes.
     */
    public void setupLockScreenFlags() {
        // API 27 added Activity.setShowWhenLocked and setTurnScreenOn. Older versions get the
        // equivalent window flags, plus dismiss-keyguard and keep-screen-on.
        if (Build.VERSION.SDK_INT >= 27) {
            ShowWhenLockedHelper.enableShowWhenLocked(this);
            TurnScreenOnHelper.enableTurnScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        Object systemService = getSystemService("keyguard");
        // The instanceof test also covers a null service, which leaves keyguardManager null and
        // skips the dismiss request.
        KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
        if (keyguardManager != null) {
            // With a null callback, the outcome of the dismiss request is not reported.
            keyguardManager.requestDismissKeyguard(this, null);
        }

        Object createFailure = null;
        try {
            PowerManager powerManager = PowerUtils.getPowerManager(this);
            this.fullWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "com.example.colorphone.callscreen.calltheme.callerscreen:full_wake_lock");
            PowerManager.WakeLock wakeLock = this.fullWakeLock;
            if (wakeLock != null) {
                // The timed acquire releases the lock after 5000 ms even if nothing else does.
                wakeLock.acquire(5000L);
                createFailure = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            createFailure = ResultKt.createFailure(e);
        }
        Throwable error = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (error != null) {
            error.printStackTrace();
        }
    }

    /**
     * super.onDestroy sits outside every try, so it runs even when releasing a lock throws; the
     * platform requires that call.
     */
    @Override
    public void onDestroy() {
        Object createFailure;
        try {
            releaseScreenWakeLock();
            try {
                PowerManager.WakeLock wakeLock = this.fullWakeLock;
                createFailure = null;
                // isHeld guards release, because releasing a reference-counted lock that is not
                // held throws. That is the case once the 5000 ms timeout has already ended the
                // lock.
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                    createFailure = Unit.INSTANCE;
                }
            } catch (Throwable e) {
                createFailure = ResultKt.createFailure(e);
            }
            Throwable error = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
            if (error != null) {
                error.printStackTrace();
            }
            createFailure = Unit.INSTANCE;
        } catch (Throwable outer) {
            createFailure = ResultKt.createFailure(outer);
        }
        Throwable outerError = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (outerError != null) {
            outerError.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Releases screenWakeLock if it is held; a second call finds it not held and does nothing.
     * Errors are printed, not thrown.
     */
    public final void releaseScreenWakeLock() {
        Object createFailure;
        try {
            PowerManager.WakeLock wakeLock = this.screenWakeLock;
            createFailure = null;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                createFailure = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            createFailure = ResultKt.createFailure(e);
        }
        Throwable error = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (error != null) {
            error.printStackTrace();
        }
    }
}
