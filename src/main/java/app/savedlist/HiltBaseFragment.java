/*
 * Hilt base for the saved list fragment. On attach it builds a component-aware context wrapper
 * once, then injects the fragment through a lazily created FragmentComponentManager, guarded by
 * the injected flag. getContext returns that wrapper, the layout inflater is cloned into a wrapper
 * for the component, and the default view model factory is routed through Hilt's fragment factory.
 * The flag and the single wrapper make repeated attaches harmless as long as they come from the
 * same activity.
 */
package app.savedlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Base for the saved list fragment. It wires in field injection through generatedComponent(), and every instance
 * inflates saved_list_fr.
 */
public abstract class HiltBaseFragment<BD extends ViewBinding> extends BaseFragment<BD> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This is recorded together with the wrapper. When it is false, getContext returns null while
     * the fragment has no base context.
     */
    public boolean getContextFixDisabled;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * It is set before inject is called, so either onAttach overload injects at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.saved_list_fr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, which means a retained
        // fragment was re-attached elsewhere.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SavedListComponent) generatedComponent()).inject((SavedListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SavedListComponent) generatedComponent()).inject((SavedListFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is created once. Later attaches keep the first wrapper and the
        // getContextFixDisabled value recorded with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of a stale wrapper.
        // Otherwise the wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt can supply view models, with the default factory as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
