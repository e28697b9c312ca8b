/*
 * Hilt support for a view-binding fragment. On attach it caches a context wrapper built from the
 * host context, then injects once through a FragmentComponentManager that it creates lazily.
 * getContext and the layout inflater hand out that wrapper, so views and callers see the
 * fragment's component, and Hilt's fragment factory wraps the view model factory.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<BD extends ViewBinding> extends BaseFragment<BD> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Created once under lock with double-checked locking; volatile makes the assigned manager
     * visible to threads that skip the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment that is re-attached to a different activity fails here, because the
        // cached wrapper still belongs to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The cast means only a RingtoneFragment may extend this class; any other subclass
            // throws ClassCastException on attach.
            this.injected = true;
            ((RingtoneInjector) generatedComponent()).inject((RingtoneFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RingtoneInjector) generatedComponent()).inject((RingtoneFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
        // Inflaters cloned with the component wrapper let inflated views resolve the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, this returns null like a plain fragment; otherwise
        // it returns the cached wrapper, which can outlive the attachment when the fix is
        // disabled.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context, so it stays fixed for the life of the
            // cached wrapper.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
