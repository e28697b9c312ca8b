package app.util2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.permission.PermissionUiState;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.permission.PermissionViewModel;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;

import kc.RewardedAdShowRequest;

import ce.AdCallbacks;
import ej.AdsComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mj.CallService;

/**
 * The app's dialogs. A locked item is unlocked by watching a rewarded ad.
 */
public final class TemplateDialogs {
    private TemplateDialogs() {
    }

    /**
     * Asks to watch a rewarded ad for a locked wallpaper; onAdWatched runs when the reward is
     * granted, then onResult gets true. A refusal or a failed ad gives false.
     */
    public static void showAd(Fragment fragment, WallpaperEntity entity, int countAds, Function0<Unit> onAdWatched, Function1<? super Boolean, Unit> onResult) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.unlock_with_ad)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> showRewardedAd(fragment.requireActivity(), onAdWatched, onResult))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult.invoke(false))
                .show();
    }

    /**
     * The same for a locked template: onResult gets true once the rewarded ad is watched.
     */
    public static void showUnlockDialog(Fragment fragment, TemplateEntity entity, int countAds, Function0<Unit> onAdWatched, Function1<? super Boolean, Unit> onResult) {
        showAd(fragment, null, countAds, onAdWatched, onResult);
    }

    public static void showRewardedAd(Activity activity, Function0<Unit> onAdWatched, Function1<? super Boolean, Unit> onResult) {
        AdsComponent ads = CallService.CallServiceInstance.getInstance().ads;
        ads.adManager.load(activity, ads.adUnitIdProvider, ads.adConfig, new AdCallbacks(() -> {
            ads.adManager.show(activity, ads.adUnitIdProvider, activity, event -> {
                onAdWatched.invoke();
                onResult.invoke(true);
            }, error -> {
                onResult.invoke(false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, error -> {
            onResult.invoke(false);
            return Unit.INSTANCE;
        }));
    }

    /** Choices of the saved screen's menu; it has none. */
    public static final String[] ITEMS = new String[0];

    /**
     * The saved screen offers its help while the start flags say the guide is on.
     */
    public static boolean showHelp(Context context) {
        return ((MyApplication) context.getApplicationContext()).flagSource.isEnabled();
    }

    /**
     * Explains the saved list over the given screen.
     */
    public static void showSaved(Fragment fragment) {
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.home_tab_saved)
                .setMessage(R.string.saved_help)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * True once the app holds the dialer role and every permission the permission screen asks for.
     */
    public static boolean hasPermissions(Context context) {
        PermissionUiState state = PermissionViewModel.readState(context);
        return state.getFirstGranted() && state.getSecondGranted() && state.getThirdGranted() && state.getFourthGranted();
    }

    public static boolean isContactPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True while the activity is neither finishing nor destroyed, so it may still take events.
     */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Asks to unlock a locked style of call buttons with a rewarded ad, through the screen's
     * activity: onAdWatched runs when the reward is granted and onResult gets true once the ad
     * closes; a refusal or a failed ad gives false. The premium choice opens the offer, which
     * reports true only to a premium user.
     */
    public static void showUnlockDialog(Fragment fragment, ButtonEntity entity, int countAds, Function0<Unit> onAdWatched, Function1<? super Boolean, Unit> onResult) {
        RewardedAdLoadListener listener = new RewardedAdLoadListener((ViewModelBaseActivity) fragment.requireActivity(), onResult, onAdWatched);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(entity.label)
                .setMessage(R.string.unlock_with_ad)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> listener.loadRewardedAd2(new RewardedAdShowRequest(() -> {
                    listener.onAdLoaded();
                    return Unit.INSTANCE;
                })))
                .setNeutralButton(R.string.go_premium, (dialog, which) -> listener.showRewardedAd())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onResult.invoke(false))
                .show();
    }
}
