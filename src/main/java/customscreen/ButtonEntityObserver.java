/*
 * A one-argument callback that takes a button style and loads its icon URL with Glide into both
 * call buttons of the incoming-call preview. Both loads read the same URL, so the accept and
 * decline buttons always show one and the same picture.
 */
package customscreen;

import com.bumptech.glide.Glide;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;
import com.welnotix.data.model.entity.buttons.ButtonEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the selected style's picture on the accept and decline buttons of the call-screen preview.
 */
public final class ButtonEntityObserver extends Lambda implements Function1 {
    public final CustomFragment fragment;

    public ButtonEntityObserver(CustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonEntity button = (ButtonEntity) obj;
        CallingIncomingView preview = CustomFragment.requireBinding(fragment).incomingPreview;
        // Glide.with(preview) ties each request to the preview view's lifecycle. Loading into a
        // target drops any earlier request on that target.
        Glide.with(preview).load(button.iconUrl).into(preview.acceptBtn);
        Glide.with(preview).load(button.iconUrl).into(preview.declineBtn);
        return Unit.INSTANCE;
    }
}
