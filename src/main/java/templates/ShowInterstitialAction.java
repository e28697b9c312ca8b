package templates;

import androidx.appcompat.app.b0_2;

import events.TemplatesScreenEvent;

import pl.w_2;

import sk.v_2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import java.util.HashMap;

public final class ShowInterstitialAction extends fl.k_2 implements el.l_2 {
    public final TemplatesFragment fragment;

    public ShowInterstitialAction(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fl.j_2.f((v_2) obj, "it");
        MainViewModel viewModel = (MainViewModel) fragment.mainViewModelLazy.getValue();
        TemplatesScreenEvent event = TemplatesScreenEvent.INSTANCE;
        // Channels are keyed by event class and created on first use.
        w_2 channel = viewModel.findEventChannel(TemplatesScreenEvent.class);
        if (channel == null) {
            // Capacity is Integer.MAX_VALUE, and the channel is stored so later sends reuse it.
            channel = b0_2.a(Integer.MAX_VALUE, null, 6);
            ((HashMap) viewModel.eventChannels).put(TemplatesScreenEvent.class, channel);
        }
        // The same singleton event is sent on every invocation; the argument is only null-checked.
        channel.z(event);
        return v_2.a;
    }
}
