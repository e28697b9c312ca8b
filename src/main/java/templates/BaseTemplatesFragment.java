package templates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import base.BaseFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseTemplatesFragment<BD extends u3.a_2> extends BaseFragment<BD> implements pk.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean hasBaseContext;
    public boolean injected;
    public BaseTemplatesFragment(int layoutId) {
        super(layoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object c() {
        // Double-checked locking; the volatile field lets the second check see a fully constructed
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }


    /**
     * The wrapper is built once and reused by every later call to k().
     */
    public final void injectContextIfNeeded() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            hasBaseContext = kk.a_2.a(super.k());
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        injectContextIfNeeded();
        // The injected flag makes inject() run only once, even though both attach paths reach this
        // point.
        if (!injected) {
            injected = true;
            InjectableFragment injectableFragment = (InjectableFragment) c();
            // This cast throws ClassCastException unless the concrete subclass is
            // TemplatesFragment.
            TemplatesFragment templatesFragment = (TemplatesFragment) (BaseTemplatesFragment) this;
            injectableFragment.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H(savedInstanceState);
        // The cloned inflater carries the wrapper context, so inflated views see the same
        // component context as the fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final v0_2.b_2 getDefaultViewModelProviderFactory() {
        return mk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context k() {
        // Returns null only when the superclass has no context and no base context was recorded.
        if (super.k() == null && !hasBaseContext) {
            return null;
        }
        injectContextIfNeeded();
        return componentContextWrapper;
    }

    @Override
    public final void A(Activity activity) {
        F = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = componentContextWrapper;
        // Attaching the same instance to a different activity fails this check.
        b0.d_2.f(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        if (!injected) {
            injected = true;
            InjectableFragment injectableFragment = (InjectableFragment) c();
            TemplatesFragment templatesFragment = (TemplatesFragment) (BaseTemplatesFragment) this;
            injectableFragment.inject();
        }
    }
}
