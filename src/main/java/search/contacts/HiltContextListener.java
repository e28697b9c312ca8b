/*
 * Injects the host activity once, the first time its context becomes available.
 */
package search.contacts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;

public final class HiltContextListener implements OnContextAvailableListener {

    public final GeneratedComponentActivity host;

    public HiltContextListener(GeneratedComponentActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity host = this.host;
        // The flag is set before injecting, so later context callbacks skip this block.
        if (!host.injected) {
            host.injected = true;
            ActivityInjector injector = (ActivityInjector) host.generatedComponent();
            // This cast throws ClassCastException unless host is a SearchContactAct.
            SearchContactAct activity = (SearchContactAct) host;
            injector.inject();
        }
    }
}
