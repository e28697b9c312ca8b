/*
 * On click, casts target to CustomFragment and gets the wallpaper and the selected button through
 * withSelectedButton. It then hands a CustomShowPreview of that pair to the fragment's preview
 * handler.
 */
package clicks;

import android.view.View;

import app.navigation.PreviewHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import kotlin.Unit;

/**
 * Click listener of the custom screen's full-preview button, which goes on to the preview of
 * the wallpaper with the selected style.
 */
public final class IconClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IconClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomFragment fragment = (CustomFragment) target;
        fragment.withSelectedButton((wallpaper, button) -> {
            // Unit is returned because the lambda implements a Kotlin function that must give back
            // a value.
            fragment.getPreviewHandler().handle(new PreviewHandler.PreviewAction.CustomShowPreview(wallpaper, button), null);
            return Unit.INSTANCE;
        });
    }
}
