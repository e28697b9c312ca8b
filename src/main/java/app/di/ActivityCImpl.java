/*
 * Created by ActivityCBuilder for one activity, this component injects MainAct and OnBroadAct. It
 * creates FragmentCBuilder for the activity's fragments and gives Hilt a view-model factory backed
 * by ViewModelCImpl. The navigation handler is made lazily and then cached. The activity and every
 * fragment injected through this component therefore hold the same NavigationActionImpl object.
 * Application-wide sources are read from applicationComponent each time an inject method runs.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.navigation.NavigationActionImpl;
import app.navigation.PreviewHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.onbroad.OnBroadAct;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import onboarding.OnBroadInjector;

import search.contacts.ActivityInjector;

/**
 * Component of one activity: the activity's navigation handler (one per activity), the members
 * of the activities it injects, the builder of its fragments' components and the view-model
 * factory of the activity and its fragments.
 */
public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        MainActInjector, ActivityInjector, OnBroadInjector {
    public final ApplicationComponent applicationComponent;
    public final Activity activity;
    public final Provider<PreviewHandler> previewHandler;

    public ActivityCImpl(final ApplicationComponent applicationComponent, final Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activity = activity;
        // DoubleCheck builds NavigationActionImpl on the first get and returns that same object
        // afterwards. The cast requires the activity to be a FragmentActivity; otherwise the first
        // get throws ClassCastException.
        this.previewHandler = DoubleCheck.provider(() -> new NavigationActionImpl((FragmentActivity) activity));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory from ViewModelCImpl's class key set and a fresh
        // ViewModelCBuilder. The key set decides which view-model classes this graph constructs.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelCImpl.keySet(), new ViewModelCBuilder(applicationComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder keeps this component, so fragment components reach the same cached
        // previewHandler.
        return new FragmentCBuilder(this);
    }

    @Override
    public void injectMainAct(final MainAct mainAct) {
        // The cached navigation handler goes into the field named adConfig. premiumConfig gets the
        // object from the application's appliedStore provider.
        mainAct.adConfig = previewHandler.get();
        mainAct.premiumConfig = applicationComponent.appliedStore.get();
    }

    /**
     * The contact search has no injected members.
     */
    @Override
    public void inject() {
    }

    @Override
    public void inject(final OnBroadAct onBroadAct) {
        // Only flagSource is set, read from the application component at injection time.
        onBroadAct.flagSource = applicationComponent.flagSource.get();
    }
}
