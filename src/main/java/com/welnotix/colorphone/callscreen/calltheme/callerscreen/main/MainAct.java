/*
 * A lazily built ActivityComponentManager provides the component that injects the activity once a
 * context exists, and backs Hilt's view model factory. Dial and missed-call intents, from the
 * first launch or onNewIntent, reach the home screen as DialPadRequest events on the shared
 * MainViewModel. A destination listener on the main nav controller tracks the previous destination
 * to catch the return from apply-complete.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.callscreen.binding.MainActBinding;
import app.di.MainActInjector;
import app.flow2.CompleteEvent;
import app.flow2.DialPadRequest;
import app.util2.ViewModelBaseActivity;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.receivers.CallActionReceiver;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The launcher. Until the onboarding has been seen it hands over to OnBroadAct; otherwise it
 * shows the main nav host, whose home screen sends the user to the permission screen while
 * permissions are missing. Coming back from the apply-complete screen to home tells the home
 * screen, which offers premium.
 */
public final class MainAct extends ViewModelBaseActivity<MainActBinding> implements GeneratedComponentManager<Object> {

    public static final int launchMode = 0;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run for this instance.
     */
    public boolean injected = false;
    /**
     * Holds the previous destination's id, 0 before the first change.
     */
    public int lastDestinationId;

    public MainAct() {
        // Injected as soon as a context is attached, before onCreate.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((MainActInjector) generatedComponent()).injectMainAct(this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for the common case, and again inside it so two threads
        // can't each create a manager.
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
        // Wraps the default factory so view models built by Hilt get their dependencies; other
        // view models fall through to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish right after starting OnBroadAct keeps this activity off the back stack, so Back
        // from onboarding doesn't land here.
        if (!((MyApplication) getApplication()).flagSource.isEnabled()) {
            startActivity(new Intent(this, OnBroadAct.class));
            finish();
        }
    }

    @Override
    public final MainActBinding inflateBinding() {
        return MainActBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        // Opened from the missed-call notification: its count and the notification are cleared.
        CallActionReceiver.NotificationCanceler.cancelNotification(this, getIntent());
        // The intent that started the activity is handled here; later ones come through
        // onNewIntent.
        requestDialPad(getIntent());
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main);
        NavController navController = navHost.getNavController();
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Only a step from applyCompleteFragment straight to home counts; reaching home from
            // any other screen sends nothing.
            if (destination.getId() == R.id.homeFragment && lastDestinationId == R.id.applyCompleteFragment) {
                // Posted after the pop's fragment transaction, so the home screen it brings back
                // already collects the main events.
                navHost.requireView().post(() -> getMainViewModel().dispatch(CompleteEvent.INSTANCE));
            }
            // Updated after the check, so the comparison above always sees the previous
            // destination.
            lastDestinationId = destination.getId();
        });
    }

    /** Brought to the front again, by the missed-call notification or a dial intent. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        CallActionReceiver.NotificationCanceler.cancelNotification(this, intent);
        requestDialPad(intent);
    }

    /**
     * A dial intent or the missed-call notification opens the dialer with its number, empty
     * without one. Posted, so the home screen already collects the main events.
     */
    private void requestDialPad(Intent intent) {
        if (Intent.ACTION_DIAL.equals(intent.getAction()) || "MISSED_CALL_ACTION".equals(intent.getAction())) {
            // For tel:555 the scheme-specific part is 555; an intent without data gives an empty
            // number.
            String number = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : "";
            binding.getRoot().post(() -> getMainViewModel().dispatch(new DialPadRequest(number)));
        }
    }
}
