/*
 * Function1 callback that applies one nested loading snapshot to the preview's views. The argument
 * is a Triple of three parts: a Pair of wallpaper loading and error flags, the pro flag, and a
 * Triple of applying, applied and progress. From it the callback sets the loading text and
 * progress bar, dims the background and incoming view, toggles the refresh and loading indicators,
 * and enables the apply button only when nothing blocks it.
 */
package app.preview.flow;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewLoadingBinder extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public PreviewLoadingBinder(PreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Triple triple = (Triple) o;
        Pair loading = (Pair) triple.getFirst();
        boolean loadingWallpaper = (Boolean) loading.getFirst();
        boolean loadWallpaperError = (Boolean) loading.getSecond();
        boolean isProEnable = (Boolean) triple.getSecond();
        Triple apply = (Triple) triple.getThird();
        boolean applying = (Boolean) apply.getFirst();
        boolean isApplied = (Boolean) apply.getSecond();
        // Scaled by 100 for the progress bar below, so 0.42 becomes 42; the int cast truncates, so
        // 0.999 shows as 99.
        float applyProgress = ((Number) apply.getThird()).floatValue();
        PreviewFragment fragment = this.fragment;
        // Applying takes precedence over wallpaper loading for the text and bar. When neither flag
        // is set, the text and bar keep their previous values.
        if (applying) {
            PreviewFragment.bindingOf(fragment).loading.contentText
                    .setText(fragment.getString(R.string.is_applying_content));
            PreviewFragment.bindingOf(fragment).loading.progress.setProgress((int) (applyProgress * 100));
            PreviewFragment.bindingOf(fragment).loading.progress.setIndeterminate(false);
        } else if (loadingWallpaper) {
            PreviewFragment.bindingOf(fragment).loading.contentText
                    .setText(fragment.getString(R.string.is_image_loading_content));
            PreviewFragment.bindingOf(fragment).loading.progress.setIndeterminate(true);
            PreviewFragment.bindingOf(fragment).loading.progress.setProgress(0);
        }
        View refreshBtn = PreviewFragment.bindingOf(fragment).refreshBtn;
        refreshBtn.setVisibility(loadWallpaperError ? View.VISIBLE : View.GONE);
        // Either flag dims both views to half opacity. They are fully opaque only when both flags
        // are false.
        PreviewFragment.bindingOf(fragment).background
                .setAlpha(!loadingWallpaper && !loadWallpaperError ? 1.0F : 0.5F);
        PreviewFragment.bindingOf(fragment).incomingView
                .setAlpha(loadingWallpaper || loadWallpaperError ? 0.5F : 1.0F);
        View applyLoading = PreviewFragment.bindingOf(fragment).applyLoading;
        applyLoading.setVisibility(applying ? View.VISIBLE : View.GONE);
        View container = PreviewFragment.bindingOf(fragment).loading.container;
        container.setVisibility(applying || loadingWallpaper ? View.VISIBLE : View.GONE);
        // Any one of the four flags disables the button; for example, a finished load with
        // isApplied true still leaves it disabled.
        PreviewFragment.bindingOf(fragment).applyBtn
                .setEnabled(!loadingWallpaper && !applying && !loadWallpaperError && !isApplied);
        View pro = PreviewFragment.bindingOf(fragment).pro;
        // The pro badge is visible only when the pro flag is set and hasActivePurchase returns
        // false.
        pro.setVisibility(isProEnable && !mj.CallService.hasActivePurchase() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
