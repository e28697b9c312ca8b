/*
 * Base fragment that wires Hilt-style injection into the templates screen. It lazily builds a
 * component manager under a lock and wraps the fragment's context once. It injects the fragment on
 * the first of its two onAttach overloads to run, then routes the layout inflater and the default
 * view-model factory through the same component machinery. getContext returns the shared wrapper,
 * and the injected flag keeps injection to a single call per instance.
 */
package templates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseTemplatesFragment<BD extends ViewBinding> extends BaseFragment<BD> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Captured once, together with the wrapper, and consulted by getContext when the superclass
     * context is null.
     */
    public boolean getContextFixDisabled;
    /**
     * Shared by both onAttach overloads; whichever runs first performs the injection.
     */
    public boolean injected;
    public BaseTemplatesFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * The wrapper is built once and reused by every later call to getContext().
     */
    public final void initializeComponentContext() {
        if (componentContextWrapper == null) {
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse while the wrapper is still null.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The generated component must implement InjectableFragment, or this cast throws on
            // attach.
            InjectableFragment injectableFragment = (InjectableFragment) generatedComponent();
            // The double cast only succeeds when this instance is a TemplatesFragment; any other
            // subclass fails here.
            TemplatesFragment templatesFragment = (TemplatesFragment) (BaseTemplatesFragment) this;
            injectableFragment.inject(templatesFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context gives inflated views the same component
        // context as getContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models created through the default provider can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the get-context fix is not disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        // A repeat attach is allowed only with the activity the existing wrapper was built for; a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            InjectableFragment injectableFragment = (InjectableFragment) generatedComponent();
            TemplatesFragment templatesFragment = (TemplatesFragment) (BaseTemplatesFragment) this;
            injectableFragment.inject(templatesFragment);
        }
    }
}
