/*
 * On each click, casts target to CustomFragment and passes the shared CustomShowRingtone object to
 * its preview handler, with null as the second argument; a target of any other type fails with
 * ClassCastException.
 */
package clicks;

import android.view.View;

import app.navigation.PreviewHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

/**
 * Click listener of the custom screen's ringtone row, which opens the ringtone picker.
 */
public final class TextClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TextClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CustomFragment) target).getPreviewHandler().handle(PreviewHandler.PreviewAction.CustomShowRingtone.INSTANCE, null);
    }
}
