/*
 * On each click, casts target to CustomFragment and passes the back action to its preview handler
 * with null as the second argument; a target of any other type throws ClassCastException at the
 * click.
 */
package clicks;

import android.view.View;

import app.navigation.PreviewHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

/**
 * Click listener of the custom screen's back button.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AvatarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CustomFragment) target).getPreviewHandler().handle(PreviewHandler.PreviewAction.BackAction.INSTANCE, null);
    }
}
