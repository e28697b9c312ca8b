/*
 * A one-argument callback that takes a wallpaper entity and loads its preview URL into the
 * fragment's preview image with Glide. The image view is both the lifecycle owner and the target,
 * so a new wallpaper replaces the one pending or shown.
 */
package customscreen;

import com.bumptech.glide.Glide;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import databinding.CustomFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the chosen wallpaper behind the call-screen preview.
 */
public final class WallpaperNotNullObserver extends Lambda implements Function1 {
    public final CustomFragment fragment;

    public WallpaperNotNullObserver(CustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WallpaperEntity wallpaper = (WallpaperEntity) obj;
        CustomFragmentBinding binding = CustomFragment.requireBinding(fragment);
        Glide.with(binding.imagePreview).load(wallpaper.previewUrl()).into(binding.imagePreview);
        return Unit.INSTANCE;
    }
}
