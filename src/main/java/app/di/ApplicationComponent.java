/*
 * Builds the application's dependency graph lazily. The constructor stores five modules and wraps
 * one SwitchingProvider per binding in a caching provider, so no binding is constructed until its
 * field's get() is first called. SwitchingProvider.get() switches on its id, and each case pulls
 * its own dependencies back through the component's fields, so a chain such as use case,
 * repository, DAO and database resolves on demand. Each DoubleCheck-wrapped binding is built at
 * most once. inject() gives MyApplication a HiltWorkerFactory keyed by worker class name, plus the
 * flag source, while workerFactory() and appStartup() pass the component to new helper objects.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker;
import com.welnotix.data.database.MyAppDatabase;
import prefsmodule.PreferencesModule;
import dispatchermodule.DispatcherModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import appmodule.ApplicationModule;
import databasemodule.DatabaseModule;
import datamodule.DataModule;
import app.contacts.local.ContactsLocalDataSource;
import app.contacts.local.ContactsLocalDataSourceImpl;
import app.phonenumber.local.PhonesLocalDataSource;
import app.phonenumber.local.PhonesLocalDataSourceImpl;
import datarepository.DataRepository;
import datarepository.DataRepositoryImpl;
import dao.AppliedDao;
import dao.ContactDao;
import dao.HistoryDao;
import dao.PhoneNumberDao;
import dao.TemplateCategoryDao;
import dao.TemplateDao;
import dao.WallpaperCategoryDao;
import dao.WallpaperDao;
import history.HistoryRepository;
import history.HistoryRepositoryImpl;
import usecase.RefreshHistoryUseCase;
import usecase.RefreshHistoryUseCaseImpl;
import app.prefs.FlagSource;
import app.prefs.StartSharedPrefImpl;
import premium.PremiumSettings;
import premium.PremiumSettingsImpl;
import app.applied.AppliedStore;
import app.applied.PrefsAppliedStore;
import app.download.DownloadDataSource;
import app.download.DownloadNetworkDataSourceImpl;
import download.repository.DownloadRepository;
import download.repository.DownloadRepositoryImpl;
import localfile.FileLocalDataSource;
import file.FileLocalDataSourceImpl;
import file.repository.FileRepository;
import file.repository.FileRepositoryImpl;
import app.apply.ApplyRepository;
import app.apply.ApplyRepositoryImpl;
import app.applied.AppliedDataSource;
import app.applied.AppliedDataSourceImpl;
import app.contacts.db.ContactDbDataSource;
import app.contacts.db.ContactDbDataSourceImpl;
import app.phonenumber.PhoneNumberDataSource;
import app.phonenumber.PhoneNumberDBDataSourceImpl;
import app.contacts.data.ContactsRepository;
import app.contacts.data.ContactsRepositoryImpl;
import template.db.TemplateDBDataSource;
import template.db.TemplateDBDataSourceImpl;
import wallpaper.repository.WallpaperDbSource;
import app.wallpaper.CategoriesSource;
import app.wallpaper.WallpaperRepositoryImpl;
import app.wallpaper.local.LocalWallpaperJsonSource;
import app.wallpaper.local.LocalWallpaperJsonSourceImpl;
import holder.ValueProvider;
import holder.ValueProviderImpl;
import data.remote.CategoriesResponse;
import datastore.SettingsStore;
import datastore.SettingsStoreImpl;
import network.NetworkSource;
import network.NetworkSourceImpl;
import sync.SyncRepository;
import sync.SyncRepositoryImpl;
import repository.template.TemplateRepository;
import repository.template.TemplateRepositoryImpl;

/**
 * Root object graph: each field is a lazily resolved provider, and every SwitchingProvider id used
 * in the constructor must match a case in SwitchingProvider.get(). Each field is named after the
 * binding that it supplies.
 */
public final class ApplicationComponent extends AppComponent {
    /**
     * Same reference as this; workerFactory() and appStartup() pass it on so those helpers resolve
     * bindings through this component.
     */
    public final ApplicationComponent self = this;

    public Provider<CoroutineDispatcher> ioDispatcher;

    public Provider<ContactsLocalDataSource> contactsLocalDataSource;

    public Provider<PhonesLocalDataSource> phonesLocalDataSource;

    /**
     * The single Room database from id 5. Every DAO case reads it through this field, so all DAOs
     * come from one database object, and the use case and several repositories also receive it
     * directly.
     */
    public Provider<MyAppDatabase> database;

    public Provider<DataRepository> dataRepository;

    public Provider<HistoryDao> historyDao;

    public Provider<HistoryRepository> historyRepository;

    public Provider<RefreshHistoryUseCase> refreshHistoryUseCase;

    /**
     * Holds the WorkerAssistedFactory from id 0. It is typed as Object because its only use here
     * is as a value in the worker factory map built by inject().
     */
    public Provider<Object> workerBinding;

    /**
     * One of three SharedPreferences fields (ids 10, 12 and 14) that share a type and differ only
     * in the file name their case opens, so the right field has to be picked by name, not by type.
     */
    public Provider<SharedPreferences> startPreferences;

    public Provider<FlagSource> flagSource;

    public Provider<SharedPreferences> premiumPreferences;

    public Provider<PremiumSettings> premiumSettings;

    public Provider<SharedPreferences> applyPreferences;

    public Provider<AppliedStore> appliedStore;

    public Provider<DownloadDataSource> downloadDataSource;

    public Provider<DownloadRepository> downloadRepository;

    public Provider<FileLocalDataSource> fileLocalDataSource;

    public Provider<FileRepository> fileRepository;

    public Provider<AppliedDao> appliedDao;

    public Provider<AppliedDataSource> appliedDataSource;

    public Provider<ApplyRepository> applyRepository;

    public Provider<ContactDao> contactDao;

    public Provider<ContactDbDataSource> contactDbDataSource;

    public Provider<PhoneNumberDao> phoneNumberDao;

    public Provider<PhoneNumberDataSource> phoneNumberDataSource;

    public Provider<ContactsRepository> contactsRepository;

    public Provider<SettingsStore> settingsStore;

    public Provider<NetworkSource> networkSource;

    public Provider<SyncRepository> syncRepository;

    public Provider<LocalWallpaperJsonSource> localWallpaperJsonSource;

    public Provider<WallpaperCategoryDao> wallpaperCategoryDao;

    public Provider<WallpaperDao> wallpaperDao;

    public Provider<WallpaperDbSource> wallpaperDbSource;

    public Provider<CategoriesSource> categoriesSource;

    /**
     * Supplied by ValueProviderImpl from id 36 and consumed by the template repository in case 35.
     */
    public Provider<ValueProvider<CategoriesResponse>> templateCategoriesSource;

    public Provider<TemplateCategoryDao> templateCategoryDao;

    public Provider<TemplateDao> templateDao;

    public Provider<TemplateDBDataSource> templateDbDataSource;

    public Provider<TemplateRepository> templateRepository;

    /**
     * This module and the three after applicationModule are only dereferenced with getClass()
     * inside SwitchingProvider. A null module passed to the constructor therefore goes unnoticed
     * until the first get() that reaches one of its cases.
     */
    public final DispatcherModule dispatcherModule;

    /**
     * Its applicationContext is the Context read by every case that needs one.
     * checkNotNullFromProvides rejects a null context at that point with a NullPointerException.
     */
    public final ApplicationModule applicationModule;

    public final DatabaseModule databaseModule;

    public final PreferencesModule preferencesModule;

    public final DataModule dataModule;

    /**
     * Stores the modules and assigns every provider field, but no SwitchingProvider.get() runs
     * here. The order of assignments does not have to follow dependency order, because the other
     * fields are read only when get() runs after construction.
     */
    public ApplicationComponent(final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final DataModule dataModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam) {
        this.dispatcherModule = dispatcherModuleParam;
        this.applicationModule = applicationModuleParam;
        this.databaseModule = databaseModuleParam;
        this.preferencesModule = preferencesModuleParam;
        this.dataModule = dataModuleParam;
        // DoubleCheck.provider keeps the first value produced by the wrapped SwitchingProvider and
        // returns it on every later call, locking so that concurrent first calls still produce one
        // instance. Ids here need not be sequential; they only have to match a case.
        ioDispatcher = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<CoroutineDispatcher>(this, 2));
        contactsLocalDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ContactsLocalDataSource>(this, 3));
        phonesLocalDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<PhonesLocalDataSource>(this, 4));
        database = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<MyAppDatabase>(this, 5));
        dataRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<DataRepository>(this, 6));
        // historyDao (id 8) is assigned before historyRepository (id 7), although id 7 depends on
        // id 8. The order would work either way, since the lookup happens at get() time.
        historyDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<HistoryDao>(this, 8));
        historyRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<HistoryRepository>(this, 7));
        // Example: the first refreshHistoryUseCase.get() runs case 1. That case calls
        // ioDispatcher.get() (case 2), the two local sources (cases 3 and 4), database.get() (case
        // 5, building Room), dataRepository.get() (case 6) and historyRepository.get(). The last
        // of these runs case 7, which asks historyDao for case 8 and reuses the database cached a
        // moment earlier. Later calls return the cached use case without entering the switch.
        refreshHistoryUseCase = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<RefreshHistoryUseCase>(this, 1));
        // Id 0 is the worker factory binding. Unlike the others, it is not passed through
        // DoubleCheck.provider.
        final Provider<Object> workerBindingProvider = new app.di.ApplicationComponent.SwitchingProvider<Object>(this, 0);
        // Wrap in a single-check provider unless it is already a caching provider.
        workerBinding = !(workerBindingProvider instanceof SingleCheck) && !(workerBindingProvider instanceof DoubleCheck)
            ? SingleCheck.provider(workerBindingProvider) : workerBindingProvider;
        // flagSource (id 9) wraps the START preferences from id 10. inject() reads flagSource, so
        // injecting the application is where that file is first opened unless flagSource.get() was
        // called earlier.
        startPreferences = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 10));
        flagSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<FlagSource>(this, 9));
        premiumPreferences = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 12));
        premiumSettings = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<PremiumSettings>(this, 11));
        // applyPreferences (id 14) feeds PrefsAppliedStore (id 13), which the apply repository (id
        // 19) receives through appliedStore.
        applyPreferences = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 14));
        appliedStore = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<AppliedStore>(this, 13));
        downloadDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<DownloadDataSource>(this, 16));
        downloadRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<DownloadRepository>(this, 15));
        fileLocalDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<FileLocalDataSource>(this, 18));
        fileRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<FileRepository>(this, 17));
        // Each DAO field (ids 21, 24, 26, 33, 34, 38 and 39) calls one getter on the cached
        // database, so DAOs are cached twice over: once by Room's database object and once by
        // their own DoubleCheck wrapper.
        appliedDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<AppliedDao>(this, 21));
        appliedDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<AppliedDataSource>(this, 20));
        applyRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ApplyRepository>(this, 19));
        contactDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ContactDao>(this, 24));
        contactDbDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ContactDbDataSource>(this, 23));
        phoneNumberDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<PhoneNumberDao>(this, 26));
        phoneNumberDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<PhoneNumberDataSource>(this, 25));
        // contactsRepository (id 22) receives the same cached contactsLocalDataSource and
        // phonesLocalDataSource instances that the history use case gets, because both cases read
        // these shared fields.
        contactsRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ContactsRepository>(this, 22));
        settingsStore = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<SettingsStore>(this, 27));
        networkSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<NetworkSource>(this, 29));
        syncRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<SyncRepository>(this, 28));
        localWallpaperJsonSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<LocalWallpaperJsonSource>(this, 31));
        wallpaperCategoryDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<WallpaperCategoryDao>(this, 33));
        wallpaperDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<WallpaperDao>(this, 34));
        wallpaperDbSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<WallpaperDbSource>(this, 32));
        // categoriesSource (id 30) is built from app.wallpaper.WallpaperRepositoryImpl, while
        // wallpaperDbSource (id 32) is built from a different class with the same simple name in
        // wallpaper.repository. These are separate types bound to separate interfaces.
        categoriesSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<CategoriesSource>(this, 30));
        templateCategoriesSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<ValueProvider<CategoriesResponse>>(this, 36));
        templateCategoryDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<TemplateCategoryDao>(this, 38));
        templateDao = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<TemplateDao>(this, 39));
        templateDbDataSource = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<TemplateDBDataSource>(this, 37));
        // templateRepository (id 35) follows the wallpaper arrangement: a context-based source (id
        // 36), a DB source built from two DAOs (ids 37 to 39) and the database itself.
        templateRepository = DoubleCheck.provider(new app.di.ApplicationComponent.SwitchingProvider<TemplateRepository>(this, 35));
    }

    @Override
    public AppWorkerFactory workerFactory() {
        return new AppWorkerFactory(self);
    }

    @Override
    public void inject(final MyApplication myApplication) {
        // Worker class name to assisted factory provider, laid out as alternating keys and values.
        final Object[] keysAndValues = new Object[2];
        // The key must equal the worker's fully qualified class name, because HiltWorkerFactory
        // picks the assisted factory by the class name WorkManager gives it. Renaming or moving
        // RefreshHistoryCallWorker without updating this string leaves it unmatched.
        keysAndValues[0] = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker";
        // The value is the provider, not the factory. HiltWorkerFactory calls get() on it when a
        // worker is requested, and the SingleCheck wrapper then returns the same factory object
        // each time.
        keysAndValues[1] = workerBinding;
        // Throws a NullPointerException whose message is the worker class name if workerBinding is
        // null. The constructor always assigns it before inject() can be called.
        Preconditions.checkNotNull(workerBinding,
            "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker");
        // One key/value pair, which is why the array length is 2.
        final ImmutableMap workerFactories = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
        myApplication.workerFactory = new HiltWorkerFactory(workerFactories);
        // The first flagSource.get() creates StartSharedPrefImpl; every later call, here or
        // elsewhere, returns that same instance.
        myApplication.flagSource = flagSource.get();
    }

    @Override
    public ImmutableSet<Boolean> workManagerConfiguration() {
        return ImmutableSet.of();
    }

    @Override
    public AppStartup appStartup() {
        // Creates a new AppStartup per call, all sharing this component and its cached bindings.
        return new AppStartup(self);
    }

    /**
     * Creates the binding identified by {@code providerId}.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose fields each case reads for its dependencies; those fields must be
         * assigned before get() runs, which the constructor ensures.
         */
        public final ApplicationComponent component;

        /**
         * Selects the case in get(). The constructor uses every id from 0 to 39 exactly once; any
         * other value reaches the default branch.
         */
        public final int providerId;

        public SwitchingProvider(final ApplicationComponent component, final int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Most cases construct a new object on every call, so caching is left to the DoubleCheck
         * or SingleCheck wrapper. Calling a bare SwitchingProvider for id 5 twice would build two
         * Room databases. The (T) casts are unchecked, so a field declared with the wrong type for
         * its id fails with ClassCastException where the value is used, not here.
         */
        @Override
        @SuppressWarnings(value = {"unchecked"})
        public T get() {
            switch (providerId) {
                case 0: {
                    // Each create() call builds a new worker, but all workers share the single use
                    // case cached in refreshHistoryUseCase, which the anonymous class reaches
                    // through SwitchingProvider.this.component.
                    return (T)new WorkerAssistedFactory<RefreshHistoryCallWorker>() {
                        @Override
                        public final RefreshHistoryCallWorker create(final Context context, final WorkerParameters parameters) {
                            return new RefreshHistoryCallWorker(context, parameters,
                                SwitchingProvider.this.component.refreshHistoryUseCase.get());
                        }
                    };
                }
                case 1: {
                    // All six dependencies come through cached fields, so this use case shares its
                    // dispatcher, sources, database and repositories with every other binding that
                    // reads those fields.
                    return (T)new RefreshHistoryUseCaseImpl(component.ioDispatcher.get(), component.contactsLocalDataSource.get(),
                        component.phonesLocalDataSource.get(), component.database.get(),
                        component.dataRepository.get(), component.historyRepository.get());
                }
                case 2: {
                    // getClass() is called only so that a null dispatcherModule throws a
                    // NullPointerException here; its result is ignored. The other module cases use
                    // the same pattern.
                    component.dispatcherModule.getClass();
                    final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // This dispatcher is what every ioDispatcher.get() caller receives, including the
                    // repositories and the history use case.
                    return (T)dispatcher;
                }
                case 3: {
                    final Context context = component.applicationModule.applicationContext;
                    // checkNotNullFromProvides throws a NullPointerException if the module's
                    // context is null, so a missing context surfaces at the first get() for this
                    // id rather than at construction.
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new ContactsLocalDataSourceImpl(context);
                }
                case 4: {
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new PhonesLocalDataSourceImpl(context);
                }
                case 5: {
                    final DatabaseModule module = component.databaseModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // Room opens the file named here, so changing the name starts a new empty
                    // database instead of reading the existing one.
                    final RoomDatabase.Builder<MyAppDatabase> builder = Room.databaseBuilder(context, MyAppDatabase.class, "My_DATABASE");
                    // When the stored schema version has no migration path to the code's version,
                    // Room drops and recreates all tables, so a version change without migrations
                    // erases everything stored.
                    builder.fallbackToDestructiveMigration();
                    // Applies the same drop-and-recreate behaviour when the installed schema is
                    // newer than the code's version.
                    builder.fallbackToDestructiveMigrationOnDowngrade();
                    return (T)builder.build();
                }
                case 6: {
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new DataRepositoryImpl(context);
                }
                case 7: {
                    // Receives the DAO from id 8, not the database itself.
                    return (T)new HistoryRepositoryImpl(component.historyDao.get());
                }
                case 8: {
                    final DatabaseModule module = component.databaseModule;
                    // Returns the instance cached by id 5, so every DAO case draws from one
                    // database. checkNotNullParameter then rejects a null db, using the name "db"
                    // in its message.
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final HistoryDao dao = db.getHistoryDao();
                    // Throws if the DAO getter returned null.
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 9: {
                    // StartSharedPrefImpl wraps the START preferences file from id 10.
                    return (T)new StartSharedPrefImpl(component.startPreferences.get());
                }
                case 10: {
                    final PreferencesModule module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // Values are stored under this file name, so
                    // renaming it means previously saved values are no longer found. The same
                    // applies to the PREMIUM and APPLY files below.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("START_SHARED_PREFERENCE", Context.MODE_PRIVATE);
                    // The string is only the message of the exception thrown if
                    // getSharedPreferences returned null.
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(START, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 11: {
                    // PremiumSettingsImpl wraps the PREMIUM preferences file from id 12.
                    return (T)new PremiumSettingsImpl(component.premiumPreferences.get());
                }
                case 12: {
                    final PreferencesModule module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("PREMIUM_SHARED_PREFERENCE", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026es(PREMIUM, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 13: {
                    // PrefsAppliedStore wraps the APPLY preferences file from id 14.
                    return (T)new PrefsAppliedStore(component.applyPreferences.get());
                }
                case 14: {
                    final PreferencesModule module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("APPLY_SHARED_PREFERENCE", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(APPLY, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 15: {
                    // The download repository takes the shared IO dispatcher, the context and the
                    // network source from id 16, in that order.
                    final CoroutineDispatcher dispatcher = component.ioDispatcher.get();
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new DownloadRepositoryImpl(dispatcher, context,
                        component.downloadDataSource.get());
                }
                case 16: {
                    // Takes no arguments, so it needs no module or context.
                    return (T)new DownloadNetworkDataSourceImpl();
                }
                case 17: {
                    final CoroutineDispatcher dispatcher = component.ioDispatcher.get();
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    // The file repository is built on the local file source from id 18, which the
                    // field named fileLocalDataSource supplies.
                    return (T)new FileRepositoryImpl(dispatcher, context,
                        component.fileLocalDataSource.get());
                }
                case 18: {
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new FileLocalDataSourceImpl(context);
                }
                case 19: {
                    // Apply state comes from two places: the APPLY preferences through
                    // appliedStore, and the database through appliedDataSource (ids 20 and 21).
                    return (T)new ApplyRepositoryImpl(component.ioDispatcher.get(), component.appliedStore.get(),
                        component.appliedDataSource.get());
                }
                case 20: {
                    // Wraps the AppliedDao from id 21.
                    return (T)new AppliedDataSourceImpl(component.appliedDao.get());
                }
                case 21: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final AppliedDao dao = db.getAppliedDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 22: {
                    // Receives the context-based sources from ids 3 and 4 (the same instances the
                    // history use case gets), the database-side sources from ids 23 and 25, and
                    // the database itself.
                    return (T)new ContactsRepositoryImpl(component.ioDispatcher.get(),
                        component.contactsLocalDataSource.get(), component.phonesLocalDataSource.get(),
                        component.contactDbDataSource.get(), component.phoneNumberDataSource.get(),
                        component.database.get());
                }
                case 23: {
                    return (T)new ContactDbDataSourceImpl(component.contactDao.get());
                }
                case 24: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final ContactDao dao = db.getContactDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 25: {
                    return (T)new PhoneNumberDBDataSourceImpl(component.phoneNumberDao.get());
                }
                case 26: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final PhoneNumberDao dao = db.getPhoneNumberDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 27: {
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    // Takes the context first and the dispatcher second, the reverse of the
                    // repository constructors in this switch.
                    return (T)new SettingsStoreImpl(context, component.ioDispatcher.get());
                }
                case 28: {
                    // Combines the shared IO dispatcher with the network source from id 29.
                    return (T)new SyncRepositoryImpl(component.ioDispatcher.get(),
                        component.networkSource.get());
                }
                case 29: {
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T)new NetworkSourceImpl(context);
                }
                case 30: {
                    // This is app.wallpaper.WallpaperRepositoryImpl, returned as CategoriesSource
                    // and built from the JSON source (id 31), the DB source (id 32) and the
                    // database.
                    return (T)new WallpaperRepositoryImpl(component.ioDispatcher.get(),
                        component.localWallpaperJsonSource.get(), component.wallpaperDbSource.get(),
                        component.database.get());
                }
                case 31: {
                    final DataModule module = component.dataModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // dataModule is only dereferenced; the JSON source is built from the context
                    // alone.
                    return (T)new LocalWallpaperJsonSourceImpl(context);
                }
                case 32: {
                    // Written with its full name because the simple name WallpaperRepositoryImpl
                    // already refers to the app.wallpaper class. This one is returned as
                    // WallpaperDbSource.
                    return (T)new wallpaper.repository.WallpaperRepositoryImpl(component.wallpaperCategoryDao.get(),
                        component.wallpaperDao.get());
                }
                case 33: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final WallpaperCategoryDao dao = db.getWallpaperCategoryDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 34: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final WallpaperDao dao = db.getWallpaperDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 35: {
                    // Same shape as case 30: dispatcher, a context-based categories source (id
                    // 36), a DB source (id 37) and the database.
                    return (T)new TemplateRepositoryImpl(component.ioDispatcher.get(),
                        component.templateCategoriesSource.get(), component.templateDbDataSource.get(),
                        component.database.get());
                }
                case 36: {
                    final DataModule module = component.dataModule;
                    final Context context = component.applicationModule.applicationContext;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // Returned as ValueProvider<CategoriesResponse>; the generic argument is not
                    // checked at runtime.
                    return (T)new ValueProviderImpl(context);
                }
                case 37: {
                    // Takes the category DAO (id 38) first, then the template DAO (id 39).
                    return (T)new TemplateDBDataSourceImpl(component.templateCategoryDao.get(),
                        component.templateDao.get());
                }
                case 38: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final TemplateCategoryDao dao = db.getTemplateCategoryDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                case 39: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(db, "db");
                    final TemplateDao dao = db.getTemplateDao();
                    Preconditions.checkNotNullFromProvides(dao);
                    return (T)dao;
                }
                default: {
                    // Carries the unknown id. Since the constructor only creates ids 0 to 39, this
                    // is reached only by a SwitchingProvider built elsewhere with another id.
                    throw new AssertionError(providerId);
                }
            }
        }
    }
}
