package app.calling.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/** Hilt base for the bottom sheet dialog: wraps the fragment context and injects once on attach. */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements pk.b_2 {
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object lock = new Object();
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  // Lets k() return the wrapper even while the base context is null.
  public boolean contextFromParent;

  public boolean injected = false;

  @Override
  public final void A(Activity activity) {
    this.F = true;
    ViewComponentManager$FragmentContextWrapper wrapperContext = contextWrapper;
    boolean hasWrapper = wrapperContext != null;

    // A repeated attach must come from the activity the wrapper was built for. A fragment
    // reattached elsewhere fails here.
    b0.d_2.f(!hasWrapper || dagger.hilt.android.internal.managers.f_2.b(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    // Both attach overloads reach this code. The injected flag makes injection run only once per
    // instance.
    if (!injected) {
      injected = true;
      HiltInjectable injector = (HiltInjectable) c();
      CallingDialogFragment fragment = (CallingDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void B(Context context) {
    super.B(context);
    ensureContext();
    if (!injected) {
      injected = true;
      HiltInjectable injector = (HiltInjectable) c();
      CallingDialogFragment fragment = (CallingDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater H(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.H(savedInstanceState);
    // Views inflated through this inflater get the fragment-bound Hilt wrapper instead of the
    // plain base context.
    return baseLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object c() {
    // This is double-checked locking. The volatile field allows the unlocked first check while the
    // manager is still created only once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return mk.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context k() {
    // This returns null only when there is no base context and the wrapper was not marked as
    // coming from the parent.
    if (super.k() == null && !contextFromParent) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  public final void ensureContext() {
    // The wrapper is built once from the first base context and then kept. contextFromParent is
    // fixed at the same moment.
    if (contextWrapper == null) {
      contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(super.k(), this);
      contextFromParent = kk.a_2.a(super.k());
    }
  }
}
