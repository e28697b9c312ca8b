/*
 * Serves as a base for Hilt-injected bottom sheet fragments. On attach, it builds a context
 * wrapper from the first base context, then, once per instance, casts the generated component to
 * HiltInjectable and calls inject. getContext returns that same wrapper, and the layout inflater
 * is cloned with it. View models get Hilt's fragment factory layered over the default one. The
 * component manager is created lazily under a lock.
 */
package app.calling.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


/** Hilt base for the bottom sheet dialog: wraps the fragment context and injects once on attach. */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile, so the double-checked creation in generatedComponent gives other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  // Lets getContext() return the wrapper even while the base context is null.
  public boolean getContextFixDisabled;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    boolean hasWrapper = wrapperContext != null;

    // A retained fragment reattached to a different activity would still hold the old wrapper;
    // checkState then throws IllegalStateException with this message.
    Preconditions.checkState(!hasWrapper || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag keeps inject to a single call per instance, even though both onAttach overloads can
    // run for one attach.
    if (!injected) {
      injected = true;
      HiltInjectable injector = (HiltInjectable) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      HiltInjectable injector = (HiltInjectable) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated through this inflater get the wrapper as their
    // context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one; CallingDialogFragment's lazy view model
    // instead takes the activity's factory through ViewModelFactoryProvider.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // This returns null only when there is no base context and the get-context fix is not
    // disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // The wrapper is built once from the first base context and then kept. getContextFixDisabled is
    // fixed at the same moment.
    if (contextWrapper == null) {
      // The wrapper is built from super.getContext(), the base context; calling this class's
      // getContext here would re-enter initializeComponentContext.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
