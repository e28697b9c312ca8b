/*
 * Collects the fragment that Hilt passes in, then creates its component inside the given activity
 * component. fragment must be called before build.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment inside its activity's component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ActivityCImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(final ActivityCImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(final Fragment fragment) {
        // checkNotNull throws NullPointerException on a null fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentCImpl build() {
        // Throws IllegalStateException if fragment was never set.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(activityComponent, fragment);
    }
}
