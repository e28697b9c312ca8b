/*
 * Provides Hilt injection for WallpapersFragment and fixes its layout to R.layout.wallpapers_fr.
 * Attaching builds a fragment context wrapper once and, on the first attach only, casts the lazily
 * built component to WallpapersFragmentInjector to inject the fragment. The same component manager
 * backs the inflater context, getContext and the default ViewModel factory. Both onAttach
 * overloads share the injected flag and the cached wrapper.
 */
package app.store.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltWallpapersBaseFragment<BD extends ViewBinding>
        extends BaseFragment<BD>
        implements GeneratedComponentManager<Object> {

    /**
     * Unlike the contact base, held as a plain ContextWrapper; set once and reused by getContext.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean getContextFixDisabled;

    public boolean injected = false;

    public HiltWallpapersBaseFragment() {
        super(R.layout.wallpapers_fr);
    }

    /**
     * Injects this fragment once; re-attaching it to a different activity is rejected.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null, so the check passes; on a later attach the
        // wrapper's activity must be the same instance or the check fails.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so the cast to WallpapersFragment and the inject
        // call happen at most once per instance.
        if (!injected) {
            injected = true;
            ((WallpapersFragmentInjector) generatedComponent()).inject((WallpapersFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((WallpapersFragmentInjector) generatedComponent()).inject((WallpapersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a Hilt wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes the unlocked first
        // read see a complete manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles ViewModels, with the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This creates the context wrapper once, and getContextFixDisabled is read from FragmentGetContextFix at that
     * same moment.
     */
    public final void initializeComponentContext() {
        // Later calls keep the first wrapper even if the base context changes, which is why
        // onAttach(Activity) compares activities before calling this.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless getContextFixDisabled is true; otherwise it returns the
        // cached wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
