/*
 * Function1 callback that takes a Pair, extracts its first element (itself a Pair), and passes it
 * to the incoming view's bindButtons along with accept and reject loading callbacks built from the
 * fragment.
 */
package app.preview.flow;

import app.callscreen.binding.IncomingCallBinding;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.LoadingAcceptCallback;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.LoadingRejectCallback;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewPairBinder extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public PreviewPairBinder(PreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        PreviewFragment fragment = this.fragment;
        IncomingCallBinding binding = PreviewFragment.bindingOf(fragment);
        // Only the first element is used; the second element of the argument pair is ignored here.
        Pair content = (Pair) pair.getFirst();
        // New callbacks are created on every invocation, so each bind gets its own pair tied to
        // this fragment.
        LoadingAcceptCallback acceptCallback = new LoadingAcceptCallback(fragment);
        LoadingRejectCallback rejectCallback = new LoadingRejectCallback(fragment);
        binding.incomingView.bindButtons(content, acceptCallback, rejectCallback);
        return Unit.INSTANCE;
    }
}
