/*
 * Holds the application component for the activity-retained scope, hands out activity component
 * builders bound to that component and exposes one retained lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ComponentHolder implements dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final ApplicationComponent applicationComponent;

    public final ContextFactory contextFactory;

    /**
     * Created once with the holder, so every getActivityRetainedLifecycle() call returns this same
     * instance.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    /**
     * Stores both references without checking them for null.
     */
    public ComponentHolder(final ApplicationComponent applicationComponentParam,
        final ContextFactory contextFactoryParam) {
        this.applicationComponent = applicationComponentParam;
        this.contextFactory = contextFactoryParam;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call, passing it only applicationComponent.
        return new ActivityCBuilder(applicationComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
