/*
 * Base fragment that wires Hilt injection into an ApplyCompleteFragment. On attach it wraps the
 * host context, builds a FragmentComponentManager on first need and injects the fragment once
 * through ApplyCompleteInjector. getContext and the layout inflater both hand out component-aware
 * wrappers, so views and lookups reach the fragment's component, and the default view-model
 * factory is routed through Hilt. The context wrapper is made once and reused, and the component
 * manager is made once under componentLock.
 */
package app.apply.complete;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseInjectedFragment<BD extends ViewBinding> extends BaseFragment<BD>
        implements GeneratedComponentManager<Object> {

    /**
     * Built from the base context on the first initializeComponentContext call and kept from then
     * on.
     */
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other one
     * skips.
     */
    public boolean injected = false;

    public BaseInjectedFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // Rejects reattaching to a different activity, because the wrapper and component were
        // built for the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ApplyCompleteInjector) this.generatedComponent())
                    .injectFragment((ApplyCompleteFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ApplyCompleteInjector) this.generatedComponent())
                    .injectFragment((ApplyCompleteFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
        // View models requested here can be built by Hilt, with the inherited factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null when there is no base context and getContextFixDisabled was not set when the wrapper
        // was made.
        if (context == null && !this.getContextFixDisabled) {
            return null;
        }
        // When a base context exists, the cached wrapper is returned instead of the raw context.
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Runs its body only once per instance; later calls, including those from getContext,
        // reuse the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // getContextFixDisabled is fixed when the wrapper is created and never updated afterward.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
