/*
 * Base activity that wires in Hilt dependency injection. The constructor registers a listener that
 * injects once a context exists, generatedComponent builds the activity's component manager
 * lazily, and view models are created through Hilt's activity factory, which wraps the default
 * factory.
 */
package onboarding;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.CallScreenActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseOnBroadActivity<BD extends ViewBinding> extends CallScreenActivity<BD> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseOnBroadActivity() {
        super();
        // Injection waits for the context-available callback rather than running in the
        // constructor, when the activity has no Context yet.
        addOnContextAvailableListener(new OnBroadInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second null check inside componentLock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
