/*
 * Function invoked with Unit that pushes the TemplatesScreenEvent singleton into the main view
 * model's channel for that event class. When no channel is registered yet, it creates one and
 * stores it in the view model's eventChannels map first, so later calls reuse the same channel.
 */
package templates;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import events.TemplatesScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import java.util.HashMap;

public final class ShowInterstitialAction extends Lambda implements Function1 {
    public final TemplatesFragment fragment;

    public ShowInterstitialAction(TemplatesFragment templatesFragment) {
        super(1);
        this.fragment = templatesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Resolves the lazily provided main view model on each call.
        MainViewModel viewModel = (MainViewModel) fragment.mainViewModelLazy.getValue();
        TemplatesScreenEvent event = TemplatesScreenEvent.INSTANCE;
        Channel channel = viewModel.findEventChannel(TemplatesScreenEvent.class);
        if (channel == null) {
            // Integer.MAX_VALUE is the unlimited capacity, so the buffer never fills and the
            // SUSPEND overflow policy never comes into play.
            channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
            ((HashMap) viewModel.eventChannels).put(TemplatesScreenEvent.class, channel);
        }
        // offer does not suspend; with the unlimited buffer it delivers the event unless the
        // channel has been closed.
        channel.offer(event);
        return Unit.INSTANCE;
    }
}
