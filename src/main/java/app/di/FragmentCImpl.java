/*
 * FragmentCBuilder creates this component inside an ActivityCImpl. Each inject method sets a
 * fragment's navigation field from the activity's previewHandler provider. That provider caches
 * one NavigationActionImpl per activity, so all fragments of an activity and the activity itself
 * hold the same object. Fragments with nothing to inject get empty methods. View-model factories
 * come from the activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.contacts.base.Injector;
import app.home.ui.HomeFragmentInjector;
import app.savedlist.SavedListComponent;
import app.savedlist.SavedListFragment;
import app.templates.flow.FragmentInjector;
import app.templates.flow.TemplateListFragment;
import app.store.flow.WallpapersFragment;
import app.store.flow.WallpapersFragmentInjector;
import app.flow.RingtoneInjector;
import app.preview.flow.PreviewFragmentInjector;
import app.apply.complete.ApplyCompleteInjector;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import contacts.ContactsEventListener;

import templates.InjectableFragment;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomFragment;

import customscreen.CustomFragmentInjector;

/**
 * Component of one fragment: injects the fragments' members from the activity's component and
 * hands out the activity's view-model factory.
 */
public final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomeFragmentInjector, ContactsEventListener, Injector,
        WallpapersFragmentInjector, RingtoneInjector, InjectableFragment, FragmentInjector, SavedListComponent,
        ApplyCompleteInjector, PreviewFragmentInjector, CustomFragmentInjector {
    public final ActivityCImpl activityComponent;
    public final Fragment fragment;

    public FragmentCImpl(final ActivityCImpl activityComponent, final Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment and its activity get factories built
        // from the same ViewModelCImpl key set.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(final HomeFragment homeFragment) {
        // Gets the activity's cached handler, so this fragment navigates through the same object
        // as its activity.
        homeFragment.navigateAction = activityComponent.previewHandler.get();
    }

    @Override
    public void onEvent(final ContactsFragment contactsFragment) {
        // onEvent works as this fragment's injection method. It stores the shared handler in
        // navigateAction.
        contactsFragment.navigateAction = activityComponent.previewHandler.get();
    }

    /**
     * The contact detail has no injected members.
     */
    @Override
    public void inject() {
    }

    /**
     * The ringtone picker has no injected members.
     */
    @Override
    public void inject(final RingtoneFragment ringtoneFragment) {
    }

    @Override
    public void inject(final WallpapersFragment wallpapersFragment) {
        // Same shared handler as the other fragments, set when the fragment is injected.
        wallpapersFragment.navigateAction = activityComponent.previewHandler.get();
    }

    /**
     * The templates tab has no injected members.
     */
    @Override
    public void inject(final TemplatesFragment templatesFragment) {
    }

    @Override
    public void injectFragment(final TemplateListFragment templateListFragment) {
        // injectFragment is TemplateListFragment's injection method and sets the same shared
        // handler.
        templateListFragment.navigateAction = activityComponent.previewHandler.get();
    }

    @Override
    public void inject(final SavedListFragment savedListFragment) {
        // The saved list also navigates through the activity's single handler.
        savedListFragment.navigateAction = activityComponent.previewHandler.get();
    }

    @Override
    public void injectFragment(final ApplyCompleteFragment applyCompleteFragment) {
        // ApplyCompleteFragment gets the shared handler through injectFragment as well.
        applyCompleteFragment.navigateAction = activityComponent.previewHandler.get();
    }

    @Override
    public void injectFragment(final PreviewFragment previewFragment) {
        // Stored in the field named navigator rather than navigateAction, but it is the same
        // cached object.
        previewFragment.navigator = activityComponent.previewHandler.get();
    }

    @Override
    public void inject(final CustomFragment customFragment) {
        // CustomFragment also gets the shared handler, in its field named navigator.
        customFragment.navigator = activityComponent.previewHandler.get();
    }
}
