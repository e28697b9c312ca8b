/*
 * Fills the apply-complete screen's two previews from one AppliedEntity: the applied wallpaper's
 * image path goes into the image preview, and the entity's call theme is bound to the
 * incoming-call view. It is a one-argument Kotlin function that holds the fragment and reads both
 * views through the fragment's binding field each time it runs, so that binding has to be present
 * when it is invoked. It returns Unit.
 */
package app.apply.complete;

import androidx.appcompat.widget.AppCompatImageView;

import app.callscreen.binding.ApplyCompleteBinding;

import base.BaseFragment;

import callscreen.binding.ImageBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;
import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.apply.AppliedWallpaperEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppliedPreviewBinder extends Lambda implements Function1 {
    public AppliedPreviewBinder(ApplyCompleteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object applied) {
        final AppliedEntity entity = (AppliedEntity) applied;
        // Throws at once when the emitted value is null, before any view is touched.
        Intrinsics.checkNotNullParameter(entity, "wallpaper");

        final BaseFragment fragment = this.fragment;

        AppCompatImageView imagePreview = ((ApplyCompleteBinding) fragment.binding).imagePreview;
        Intrinsics.checkNotNullExpressionValue(imagePreview, "binding.imagePreview");
        final AppliedWallpaperEntity wallpaperEntity = entity.wallpaper;
        String imageUrl;
        // Falls back to the default wallpaper when nothing has been applied
        if (wallpaperEntity == null || (imageUrl = wallpaperEntity.getImagePath()) == null) imageUrl = AppliedWallpaperEntity.DEFAULT.getImagePath();
        ImageBindings.loadPreviewImage(imagePreview, imageUrl, null, 14);

        CallingIncomingView incomingPreview = ((ApplyCompleteBinding) fragment.binding).incomingPreview;
        Intrinsics.checkNotNullExpressionValue(incomingPreview, "binding.incomingPreview");
        // The call theme comes from the same entity, so both previews reflect one applied record.
        CallingIncomingView.bind(incomingPreview, entity.callTheme, false, true, 2);

        return Unit.INSTANCE;
    }

    public final ApplyCompleteFragment fragment;


}
