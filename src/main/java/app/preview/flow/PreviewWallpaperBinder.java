/*
 * Function1 callback that takes a Pair whose first element is a String and has the preview's
 * background view apply that wallpaper, using a new loading callback bound to the fragment; it
 * returns Unit.
 */
package app.preview.flow;

import app.callscreen.binding.IncomingCallBinding;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.LoadingWallpaperCallback;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewWallpaperBinder extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public PreviewWallpaperBinder(PreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Pair wallpaper = (Pair) o;
        PreviewFragment fragment = this.fragment;
        IncomingCallBinding binding = PreviewFragment.bindingOf(fragment);
        // Only the first element is read. The cast throws if it is not a String, while a null is
        // passed through to applyWallpaper.
        String content = (String) wallpaper.getFirst();
        LoadingWallpaperCallback callback = new LoadingWallpaperCallback(fragment);
        CallingBackgroundView background = binding.background;
        background.applyWallpaper(content, callback);
        return Unit.INSTANCE;
    }
}
