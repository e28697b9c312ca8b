package appmodule;

import android.content.Context;

/**
 * Hands the application context to the graph.
 */
public final class ApplicationModule {
    public final Context applicationContext;

    public ApplicationModule(final Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
