/*
 * Supplies Hilt injection for the contact detail screen on top of BaseFragment with a view binding
 * type. On attach it builds a fragment context wrapper once, then casts the lazily built fragment
 * component to Injector and calls inject a single time, guarded by the injected flag. getContext,
 * the layout inflater and the default ViewModel factory all go through the same component manager.
 * Subclasses must be ContactDetailFragment, since onAttach casts this to it.
 */
package app.contacts.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail.ContactDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltContactBaseFragment<BD extends ViewBinding>
        extends BaseFragment<BD>
        implements GeneratedComponentManager<Object> {

    /**
     * Created by the first initializeComponentContext call and kept afterwards; its activity is
     * what a later onAttach(Activity) is compared against.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context has gone null.
     */
    public boolean getContextFixDisabled;

    /**
     * Stops a second inject when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected = false;

    public HiltContactBaseFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Injects this fragment once; re-attaching it to a different activity is rejected.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This runs before initializeComponentContext, so on the first attach componentContext is still null
        // and only a later attach is compared to the activity.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // generatedComponent builds the component manager on first call; the cast requires the
            // component to implement Injector.
            Injector injector = (Injector) generatedComponent();
            ContactDetailFragment fragment = (ContactDetailFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            ContactDetailFragment fragment = (ContactDetailFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a Hilt wrapper tied to this fragment instead of the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test stops two threads
        // that both saw null from each building a manager.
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
        // Hilt's factory handles ViewModels, with the superclass factory passed in as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the call that finds componentContext null does any work, and getContextFixDisabled
        // is fixed from that same base context.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null this returns null, unless getContextFixDisabled was set; in that
        // case it returns the cached wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
