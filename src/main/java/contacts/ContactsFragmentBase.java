/*
 * Hilt-style base for the contacts fragment: it wraps the fragment's context, builds the component
 * lazily and injects the fragment once. Each onAttach overload sets up the wrapper and then,
 * guarded by componentInjected, casts the component to ContactsEventListener and hands it this
 * fragment, which must be a ContactsFragment. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the host's.
 */
package contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class ContactsFragmentBase <BD extends ViewBinding> extends BaseFragment<BD> implements GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and kept for the fragment's life; onAttach(Activity)
     * compares its activity with a newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Both onAttach overloads can run for one attach, and this flag makes the second one skip
     * injection.
     */
    public boolean componentInjected;
    public boolean getContextFixDisabled;
    /**
     * volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContactsFragmentBase(int layout) {
        super(layout);
        this.componentInjected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // True when there is no wrapper yet or the wrapper's activity is the one now attaching;
        // attaching to a different activity fails the state check below.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ContactsEventListener) generatedComponent()).onEvent((ContactsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((ContactsEventListener) generatedComponent()).onEvent((ContactsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context, so inflated views get that context instead
        // of the host's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps two threads from building two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is created once. getContextFixDisabled stores the flag's value for
        // getContext to use.
        if (contextWrapper == null) {
            // super.getContext gives the host context; this class's getContext would return the
            // wrapper, or call back into this method.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no context and getContextFixDisabled is false. Otherwise it
        // returns the wrapper, created if needed.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return (Context) contextWrapper;
    }
}
