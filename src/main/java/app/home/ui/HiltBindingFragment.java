/*
 * Base fragment that wires Hilt injection into a view-binding fragment. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater so inflated views
 * can resolve Hilt dependencies. On the first attach it injects the fragment as a HomeFragment.
 * Both onAttach overloads share initializeComponentContext and the injected flag, so the wrapper
 * is created once and injection happens once per instance. getContext hands out the wrapper rather
 * than the base context, building it on first use.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<BD extends ViewBinding> extends BaseFragment<BD> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponentContext from the base context and kept afterward;
     * onAttach(Activity) compares its activity to detect reattachment to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded together with contextWrapper; when true, getContext still returns the wrapper even
     * after the base context has gone null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked lock in generatedComponent() never publishes a half-built manager to another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; reads after it exists take no lock.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models obtained through
        // this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager once and returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated by this fragment see
        // the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // injected is shared with onAttach(Activity), so whichever attach path runs first injects and the other
        // skips.
        if (!injected) {
            // The flag is set before injecting. The fragment must be a HomeFragment, or the cast
            // below throws ClassCastException on attach.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on first attach (no wrapper yet) or when the stored wrapper belongs to this same
        // activity. Attaching to another activity fails with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    /**
     * Returns the Hilt context wrapper, or null when the fragment has no context
     * and the get-context fix is not disabled.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // The wrapper is built on the first call and reused after that, so every caller gets the
        // same context object.
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The null check makes this idempotent: later calls keep the first wrapper and flag even
        // if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
