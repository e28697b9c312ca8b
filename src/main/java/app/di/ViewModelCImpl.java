/*
 * ViewModelCBuilder creates this component once per view model, holding that model's
 * SavedStateHandle. The component maps each view-model class to a provider that constructs it from
 * application-level sources. Hilt's factory first checks keySet to decide whether a class is built
 * here, then takes the class's provider from getHiltViewModelMap. keySet and getHiltViewModelMap
 * must list the same classes for the factory to find a provider. Both currently list eighteen
 * classes.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail.ContactDetailViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialog.DialPadViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.StoreViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.setting.ringtone.RingtoneViewModel;

import app.apply.wallpaper.ApplyUseCaseDependencies;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.wallpaper.WallpaperListViewModel;

import app.apply.wallpaper.TemplatesRepositoryHolder;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.SavedViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.list.SavedListViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.TemplatesViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.templates.list.TemplateListViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import repository.SearchRepository;
import repository.WallpaperRepository;

/**
 * Component of one view model: the providers of every view model the screens ask for, built
 * from the application component and the model's saved state.
 */
public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final ApplicationComponent applicationComponent;
    public final SavedStateHandle savedStateHandle;

    /**
     * savedStateHandle comes from ViewModelCBuilder.build, which refuses to build without one.
     */
    public ViewModelCImpl(final ApplicationComponent applicationComponent, final SavedStateHandle savedStateHandle) {
        this.applicationComponent = applicationComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The view models this factory makes; any other class goes to the default factory.
     */
    public static Map<Class<?>, Boolean> keySet() {
        // A new map is built on every call, and ActivityCImpl calls this each time it makes a
        // factory. Every value is true and only marks the class as handled here.
        final Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(HomeViewModel.class, true);
        keys.put(MainViewModel.class, true);
        keys.put(ContactsViewModel.class, true);
        keys.put(ContactDetailViewModel.class, true);
        keys.put(SearchContactViewModel.class, true);
        keys.put(DialerViewModel.class, true);
        keys.put(DialPadViewModel.class, true);
        keys.put(StoreViewModel.class, true);
        keys.put(WallpaperListViewModel.class, true);
        keys.put(TemplatesViewModel.class, true);
        keys.put(TemplateListViewModel.class, true);
        keys.put(SavedViewModel.class, true);
        keys.put(SavedListViewModel.class, true);
        keys.put(ApplyViewModel.class, true);
        keys.put(PreviewViewModel.class, true);
        keys.put(CustomViewModel.class, true);
        keys.put(RingtoneViewModel.class, true);
        keys.put(ApplyCompleteViewModel.class, true);
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on each call. Every entry is a lambda or constructor reference, so
        // no view model exists until its provider's get runs. Each get then makes a new instance.
        final Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
        providers.put(HomeViewModel.class, HomeViewModel::new);
        providers.put(MainViewModel.class, MainViewModel::new);
        // Each view model gets its own new SearchRepository around the object from
        // contactsRepository. ContactsViewModel, SearchContactViewModel and DialPadViewModel
        // therefore never share a wrapper.
        providers.put(ContactsViewModel.class, () -> new ContactsViewModel(new SearchRepository(applicationComponent.contactsRepository.get())));
        providers.put(ContactDetailViewModel.class, ContactDetailViewModel::new);
        providers.put(SearchContactViewModel.class, () -> new SearchContactViewModel(new SearchRepository(applicationComponent.contactsRepository.get())));
        // Three application sources are passed in this order: history repository, refresh-history
        // use case, data repository.
        providers.put(DialerViewModel.class, () -> new DialerViewModel(applicationComponent.historyRepository.get(), applicationComponent.refreshHistoryUseCase.get(), applicationComponent.dataRepository.get()));
        providers.put(DialPadViewModel.class, () -> new DialPadViewModel(new SearchRepository(applicationComponent.contactsRepository.get())));
        providers.put(StoreViewModel.class, () -> new StoreViewModel(applicationComponent.categoriesSource.get()));
        // The savedStateHandle passed here belongs to the WallpaperListViewModel being created,
        // since this component exists for that one model.
        providers.put(WallpaperListViewModel.class, () -> new WallpaperListViewModel(applicationComponent.categoriesSource.get(), savedStateHandle));
        // As with the search wrappers, a new TemplatesRepositoryHolder is made per view model
        // around templateRepository.
        providers.put(TemplatesViewModel.class, () -> new TemplatesViewModel(new TemplatesRepositoryHolder(applicationComponent.templateRepository.get())));
        providers.put(TemplateListViewModel.class, () -> new TemplateListViewModel(new TemplatesRepositoryHolder(applicationComponent.templateRepository.get())));
        providers.put(SavedViewModel.class, SavedViewModel::new);
        // The holder type is nested in SavedListViewModel and wraps the applyRepository object.
        providers.put(SavedListViewModel.class, () -> new SavedListViewModel(new SavedListViewModel.ApplyRepositoryHolder(applicationComponent.applyRepository.get())));
        // The cast requires applicationContext to be the Application object; any other Context
        // throws ClassCastException when this provider runs.
        providers.put(RingtoneViewModel.class, () -> new RingtoneViewModel((android.app.Application) applicationComponent.applicationModule.applicationContext, applicationComponent.settingsStore.get()));
        providers.put(PreviewViewModel.class, () -> new PreviewViewModel(savedStateHandle));
        // StoreViewModel takes categoriesSource as is, but here it is cast to WallpaperRepository.
        // That cast throws at creation if the object is of another type. appliedStore is the same
        // provider that fills MainAct's premiumConfig.
        providers.put(CustomViewModel.class, () -> new CustomViewModel(savedStateHandle, (WallpaperRepository) applicationComponent.categoriesSource.get(), applicationComponent.settingsStore.get(), applicationComponent.appliedStore.get()));
        // ApplyUseCaseDependencies bundles the download, file and apply repositories, in that
        // order.
        providers.put(ApplyViewModel.class, () -> new ApplyViewModel(new ApplyUseCaseDependencies(applicationComponent.downloadRepository.get(), applicationComponent.fileRepository.get(), applicationComponent.applyRepository.get())));
        // ApplyCompleteViewModel reads the same appliedStore provider as CustomViewModel.
        providers.put(ApplyCompleteViewModel.class, () -> new ApplyCompleteViewModel(applicationComponent.appliedStore.get()));
        return providers;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection. The empty map means every class in keySet is
        // built through getHiltViewModelMap.
        return Collections.emptyMap();
    }
}
