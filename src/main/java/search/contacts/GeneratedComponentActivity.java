/*
 * Base activity that lazily builds one Hilt ActivityComponentManager and ties injection to the
 * moment a context becomes available. HiltContextListener reads and sets the injected flag and
 * calls generatedComponent.
 */
package search.contacts;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util2.CallScreenActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedComponentActivity<BD extends ViewBinding> extends CallScreenActivity<BD>
      implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public GeneratedComponentActivity() {
      // Registered in the constructor so injection runs when the activity's context first becomes
      // available.
      addOnContextAvailableListener(new HiltContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field and the lock together let only one manager be
      // created even if threads race.
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models are created through Hilt's activity factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
