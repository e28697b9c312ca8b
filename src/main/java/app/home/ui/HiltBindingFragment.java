package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for HomeFragment that injects once on attach and hands out a wrapped context. Attach casts
 * this to HomeFragment, so no other subclass works.
 */
public abstract class HiltBindingFragment<BD extends u3.a_2> extends BaseFragment<BD> implements pk.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in c() never publishes a half-built manager to another
     * thread.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment(int v) {
        super(v);
    }

    @Override
    public final v0_2.b_2 getDefaultViewModelProviderFactory() {
        return mk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager once and returns its component.
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H(savedInstanceState);
        // Views inflated here see the wrapped context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        // injected is shared with A, so whichever attach path runs first injects and the other
        // skips.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) c()).inject((HomeFragment) this);
        }
    }

    @Override
    public final void A(Activity activity) {
        F = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattachment passes only when no wrapper exists yet or when it is for the same activity.
        b0.d_2.f(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) c()).inject((HomeFragment) this);
        }
    }

    /**
     * Returns the Hilt context wrapper, or null when the fragment has no context
     * and the get-context fix is not disabled.
     */
    @Override
    public final Context k() {
        if (super.k() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.k(), this);
            // Computed only together with the wrapper, from the first base context; later contexts
            // never change it.
            disableGetContextFix = kk.a_2.a(super.k());
        }
    }
}
