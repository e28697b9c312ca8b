/*
 * Forwards a click to the preview fragment's navigator as a back action.
 */
package listeners;

import android.view.View;

import app.navigation.PreviewHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

/**
 * The preview's back button (kind 3): goes back to the screen that opened the preview.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final PreviewFragment fragment;
    public final int kind;

    public FragmentClickListener(PreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // BackAction is a singleton and the second argument is null; what going back means is left
        // to the navigator.
        fragment.getNavigator().handle(PreviewHandler.PreviewAction.BackAction.INSTANCE, null);
    }
}
