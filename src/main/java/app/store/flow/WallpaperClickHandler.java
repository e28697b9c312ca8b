/*
 * Reacts to a tap on a wallpaper in the list by opening its preview, with a gate in front of it. A
 * locked wallpaper goes to TemplateDialogs.showAd with the fragment's current ad count and two
 * callbacks: one reports a watched ad to the view model, the other opens the preview once the
 * wallpaper is unlocked. An unlocked wallpaper logs the activity name, shows an interstitial
 * unless a purchase is active, and opens the preview straight away.
 */
package app.store.flow;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import wallpaperlist.WallpapersAdapter;

import app.navigation.PreviewHandler;
import app.util2.TemplateDialogs;

import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mj.CallService;

/**
 * Handles clicks on wallpapers in the list.
 */
public final class WallpaperClickHandler implements WallpapersAdapter.WallpaperClickListener {

    public final WallpapersFragment fragment;

    public WallpaperClickHandler(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWallpaperClick(WallpaperEntity wallpaper) {
        if (wallpaper.isLocked) {
            // Sends WatchAdsCompleted, the event type that HandleViewAdsContinuation accepts to
            // raise countAds.
            Function0 onAdWatched =
                    new Function0() {
                        @Override
                        public Object invoke() {
                            WallpapersFragment listFragment = fragment;
                            listFragment.getViewModel().send(WatchAdsCompleted.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    };

            Function1 successBlock =
                    new Function1() {
                        @Override
                        public Object invoke(Object completed) {
                            // Unboxing needs a non-null Boolean; false leaves the user on the list
                            // without navigating.
                            boolean unlocked = (Boolean) completed;
                            if (unlocked) {
                                PreviewHandler navigateAction = fragment.navigateAction;
                                // navigateAction must be assigned on the fragment before any
                                // click, or an UninitializedPropertyAccessException naming it is
                                // thrown; the same holds in the unlocked branch.
                                if (navigateAction == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
                                    throw null;
                                }
                                navigateAction.handle(
                                        new PreviewHandler.PreviewAction.StoreShowCustom(wallpaper),
                                        null);
                            }

                            return Unit.INSTANCE;
                        }
                    };

            int countAds;
            // When the view model holds no WallpaperListUiState, the count passed on is 0.
            WallpaperListUiState currentState = fragment.getCurrentState();
            if (currentState != null) {
                countAds = currentState.countAds;
            } else {
                countAds = 0;
            }

            TemplateDialogs.showAd(fragment, wallpaper, countAds, onAdWatched, successBlock);
        } else {
            Object[] logArgs = new Object[1];
            // requireActivity throws if the fragment is not attached, so clicks must arrive while
            // it is.
            FragmentActivity activity = fragment.requireActivity();
            logArgs[0] = activity.getClass().getSimpleName();
            Log.d("InterstitialAd", String.format("InterstitialAd: showInterstitialAd(): Activity=%s", logArgs));

            // Users with an active purchase skip the interstitial but still reach the preview
            // below.
            if (!CallService.hasActivePurchase()) {
                CallService.CallServiceInstance.getInstance().showInterstitial(activity, null);
            }

            PreviewHandler navigateAction = fragment.navigateAction;
            if (navigateAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
                throw null;
            }
            navigateAction.handle(new PreviewHandler.PreviewAction.StoreShowCustom(wallpaper), null);
        }
    }
}
