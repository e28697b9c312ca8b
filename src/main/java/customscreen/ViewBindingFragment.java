/*
 * The component manager, the component context and the injected flag are set once per fragment and
 * never cleared, which is why a fragment re-attached to a different activity is rejected. Control
 * from the apply base's setUpObservers goes to onViewCreated, which calls back up to the base's
 * own setUpObservers. An override of onViewCreated must therefore call super, or the base
 * observers are never set up. State changes take a similar route, from onUiStateChanged to the
 * subclass's renderUiState.
 */
package customscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.navigation.PreviewHandler;

import applyui.ApplyUiState;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyFragmentBase;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of CustomFragment: injects it once on attach, gives its views the fragment's
 * component context and its view models Hilt's factory. It also carries the apply base's hooks
 * under the names the custom screen uses (onViewCreated, renderUiState, getPreviewHandler, L).
 */
public abstract class ViewBindingFragment extends ApplyFragmentBase<ViewBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponentContext and kept for the fragment's life.
     * onAttach(Activity) checks that any later attach brings the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read from the host context only when componentContext is first made. getContext uses it to
     * choose between null and the stored wrapper once the host context is gone.
     */
    public boolean getContextFixDisabled;

    /**
     * Set before inject runs, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    public ViewBindingFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void renderUiState(ApplyUiState uiState);

    @Override
    public final void onUiStateChanged(ApplyUiState uiState) {
        // Every state change from the apply base goes straight to the subclass's rendering.
        renderUiState(uiState);
    }

    /** The screen's setup once its view is bound; the apply base's observers come first. */
    public void onViewCreated() {
        // Calls the base implementation directly. Calling setUpObservers here would loop back into
        // onViewCreated forever.
        super.setUpObservers();
    }

    @Override
    public final void setUpObservers() {
        onViewCreated();
    }

    public final PreviewHandler getPreviewHandler() {
        return getNavigator();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when componentContext is still null, and on a re-attach to
        // the same activity. A different activity fails the check with this message.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CustomFragmentInjector) generatedComponent()).inject((CustomFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CustomFragmentInjector) generatedComponent()).inject((CustomFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper bound to this fragment, so views it
        // inflates can be injected from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first caller builds the manager under componentLock, and
        // later callers skip the lock.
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
        // Hilt's factory is layered over the default one, so injected view models can be built for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Wraps super.getContext(), so this must run while the fragment is attached and the
            // host context is set.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After the host context is gone this returns null, unless the fix is disabled, in which
        // case the wrapper made earlier keeps being returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
