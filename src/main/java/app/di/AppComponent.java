/*
 * Serves as the abstract top of the application graph. The application is injected through inject.
 * Hilt's managers use the entry points implemented here to reach the retained-component builder
 * and the fragment-context flag. Subclasses supply workerFactory, workManagerConfiguration and
 * appStartup, and retainedComponentBuilder simply forwards to appStartup.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * What the application sees of its graph.
 */
public abstract class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public abstract AppWorkerFactory workerFactory();

    public abstract void inject(MyApplication myApplication);

    public abstract ImmutableSet<Boolean> workManagerConfiguration();

    public abstract AppStartup appStartup();

    /**
     * Hilt's activity managers reach the retained level through this entry point.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns whatever appStartup() yields, so the retained builder is always an AppStartup.
        return appStartup();
    }

    /**
     * No flag disables Hilt's fragment context fix: a detached Hilt fragment has no context.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // ImmutableSet.of() is empty and cannot be changed, so no caller can add a flag through
        // this set.
        return ImmutableSet.of();
    }
}
