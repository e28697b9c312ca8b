/*
 * Collects the activity that Hilt passes in, then creates that activity's component on top of the
 * shared application component. activity must be called before build.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity over the application component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent applicationComponent;
    public Activity activity;

    public ActivityCBuilder(final ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityCBuilder activity(final Activity activity) {
        // checkNotNull rejects a null activity immediately with NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityCImpl build() {
        // Throws IllegalStateException if activity was never set.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(applicationComponent, activity);
    }
}
