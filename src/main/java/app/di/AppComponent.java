package app.di;

import com.google.common.collect.ImmutableSet;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;

/**
 * What the application sees of its graph.
 */
public abstract class AppComponent {
    public abstract AppWorkerFactory workerFactory();

    public abstract void inject(MyApplication myApplication);

    public abstract ImmutableSet<Boolean> workManagerConfiguration();

    public abstract AppStartup appStartup();
}
