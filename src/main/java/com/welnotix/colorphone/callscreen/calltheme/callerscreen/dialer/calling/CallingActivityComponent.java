/*
 * Hilt's fragment component manager reaches fragmentComponentBuilder through the entry-point
 * interface, hands the host fragment to fragment and then calls build. The builder ignores the
 * fragment, so every fragment of the screen ends up with an equal, stateless component.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling;

import androidx.fragment.app.Fragment;

import app.calling.dialog.HiltInjectable;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The in-call screen's component, in the shape Hilt generates: it builds the components of the
 * screen's Hilt fragments. Their fragments have no injected fields, so injecting does nothing.
 */
public final class CallingActivityComponent implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not kept; returning the same builder lets the manager chain
                // straight into build.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // A new instance on every build; it holds nothing, so any two are interchangeable.
                return new FragmentCImpl();
            }
        };
    }

    public static final class FragmentCImpl implements FragmentComponent, HiltInjectable, GeneratedComponent {
        @Override
        public void inject() {
        }
    }
}
