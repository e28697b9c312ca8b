package onboarding;

import androidx.lifecycle.ViewModelProvider;

import app.util2.CallScreenActivity;

public abstract class BaseOnBroadActivity<BD extends u3.a_2> extends CallScreenActivity<BD> implements pk.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseOnBroadActivity() {
        super();
        // Registered in the constructor so injection happens when a context first becomes
        // available, before onCreate.
        addOnContextAvailableListener(new OnBroadInjectListener(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created, and other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mk.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
