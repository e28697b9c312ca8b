package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.v_2;
import androidx.lifecycle.s0_2;
import androidx.work.WorkerParameters;

import ba.k0_2;
import ba.l0_2;
import ba.u_2;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.MyApplication;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker;
import com.welnotix.data.database.MyAppDatabase;
import com.zipoapps.premiumhelper.util.a0_2;

import i3.x_2;

import kotlinx.coroutines.p0_2;

import appmodule.ApplicationModule;
import databasemodule.DatabaseModule;
import datamodule.DataModule;
import contacts.ContactsLocalDataSource;
import contacts.ContactsLocalDataSourceImpl;
import phones.PhonesLocalDataSource;
import phones.PhonesLocalDataSourceImpl;
import datarepository.DataRepository;
import datarepository.DataRepositoryImpl;
import dao.AdDao;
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
import app.prefs.StartPrefsImpl;
import premium.PremiumSettings;
import premium.PremiumSettingsImpl;
import app.applied.AppliedStore;
import app.applied.PrefsAppliedStore;
import app.download.DownloadDataSource;
import app.download.DownloadNetworkDataSourceImpl;
import downloadrepo.DownloadRepository;
import download.repository.DownloadRepositoryImpl;
import localfile.FileLocalDataSource;
import localfile.FileLocalDataSourceImpl;
import file.repository.FileRepository;
import file.repository.FileRepositoryImpl;
import app.apply.ApplyRepository;
import app.apply.ApplyRepositoryImpl;
import applieddata.AppliedDataSource;
import applieddata.AppliedDataSourceImpl;
import contactdb.ContactDbDataSource;
import contactdb.ContactDbDataSourceImpl;
import app.phonenumber.PhoneNumberDataSource;
import app.phonenumber.PhoneNumberDbDataSourceImpl;
import app.contacts.data.ContactsRepository;
import app.contacts.data.ContactsRepositoryImpl;
import templatedb.TemplateDbDataSource;
import template.db.TemplateDbDataSourceImpl;
import wallpaper.repository.WallpaperDbSource;
import app.wallpaper.CategoriesSource;
import wallpaper.WallpaperRepositoryImpl;
import wallpaperjson.LocalWallpaperJsonSource;
import wallpaperjson.LocalWallpaperJsonSourceImpl;
import holder.ValueProvider;
import holder.ValueProviderImpl;
import settings.SettingsStore;
import settings.SettingsStoreImpl;
import network.NetworkSource;
import network.NetworkSourceImpl;
import sync.SyncRepository;
import sync.SyncRepositoryImpl;
import template.TemplateRepository;
import repository.template.TemplateRepositoryImpl;

/**
 * Root object graph: each field is a lazily resolved provider, and every SwitchingProvider id used
 * in the constructor must match a case in SwitchingProvider.get(). Fields are matched to bindings
 * by their type argument, not by name: for example, callRepository supplies
 * ContactsLocalDataSource and adLoader supplies ApplyRepository.
 */
public final class ApplicationComponent extends AppComponent {
    /**
     * Same object as this; it is handed to AppWorkerFactory and AppStartup so they resolve
     * bindings from this component.
     */
    public final ApplicationComponent self = this;

    public rk.a_2<kotlinx.coroutines.a0_2> ioScope;

    public rk.a_2<ContactsLocalDataSource> callRepository;

    public rk.a_2<PhonesLocalDataSource> contactRepository;

    public rk.a_2<MyAppDatabase> database;

    public rk.a_2<DataRepository> dataRepository;

    public rk.a_2<HistoryDao> historyDao;

    public rk.a_2<HistoryRepository> historyRepository;

    public rk.a_2<RefreshHistoryUseCase> refreshHistoryUseCase;

    public rk.a_2<Object> workerBinding;

    public rk.a_2<SharedPreferences> startPreferences;

    public rk.a_2<FlagSource> startSettings;

    public rk.a_2<SharedPreferences> premiumPreferences;

    public rk.a_2<PremiumSettings> premiumSettings;

    public rk.a_2<SharedPreferences> applyPreferences;

    public rk.a_2<AppliedStore> applySettings;

    public rk.a_2<DownloadDataSource> notificationDataSource;

    public rk.a_2<DownloadRepository> notificationRepository;

    public rk.a_2<FileLocalDataSource> remoteConfig;

    public rk.a_2<FileRepository> notificationScheduler;

    public rk.a_2<AdDao> adDao;

    public rk.a_2<AppliedDataSource> adRepository;

    public rk.a_2<ApplyRepository> adLoader;

    public rk.a_2<ContactDao> contactDao;

    public rk.a_2<ContactDbDataSource> contactStore;

    public rk.a_2<PhoneNumberDao> notificationDao;

    public rk.a_2<PhoneNumberDataSource> contactSource;

    public rk.a_2<ContactsRepository> contactSyncer;

    public rk.a_2<SettingsStore> settingsStore;

    public rk.a_2<NetworkSource> networkSource;

    public rk.a_2<SyncRepository> syncRepository;

    public rk.a_2<LocalWallpaperJsonSource> deviceRepository;

    public rk.a_2<WallpaperCategoryDao> messageDao;

    public rk.a_2<WallpaperDao> settingsDao;

    public rk.a_2<WallpaperDbSource> messageStore;

    public rk.a_2<CategoriesSource> messageSyncer;

    public rk.a_2<ValueProvider> screenRepository;

    public rk.a_2<TemplateCategoryDao> screenDao;

    public rk.a_2<TemplateDao> templateDao;

    public rk.a_2<TemplateDbDataSource> themeRepository;

    public rk.a_2<TemplateRepository> themeSyncer;

    public final com.bumptech.glide.manager.f_2 requestManagerFragment;

    public final ApplicationModule applicationModule;

    public final DatabaseModule databaseModule;

    public final a0_2 preferencesModule;

    public final DataModule dataModule;

    /**
     * The modules are stored before any provider is created because the SwitchingProvider cases
     * read them back through the component when get() runs.
     */
    public ApplicationComponent(final ApplicationModule applicationModuleParam,
        final com.bumptech.glide.manager.f_2 requestManagerFragmentParam, final DataModule dataModuleParam,
        final DatabaseModule databaseModuleParam, final a0_2 preferencesModuleParam) {
        this.requestManagerFragment = requestManagerFragmentParam;
        this.applicationModule = applicationModuleParam;
        this.databaseModule = databaseModuleParam;
        this.preferencesModule = preferencesModuleParam;
        this.dataModule = dataModuleParam;
        // The constructor never calls get(), so provider fields may be assigned in any order. For
        // example, historyDao (id 8) is set before historyRepository (id 7). A get() issued before
        // the constructor returns would read a still-null field.
        ioScope = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<kotlinx.coroutines.a0_2>(this, 2));
        callRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ContactsLocalDataSource>(this, 3));
        contactRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<PhonesLocalDataSource>(this, 4));
        database = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<MyAppDatabase>(this, 5));
        dataRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<DataRepository>(this, 6));
        historyDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<HistoryDao>(this, 8));
        historyRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<HistoryRepository>(this, 7));
        // Id 1 depends on ids 2 to 7. Those fields are already assigned above, but the order
        // matters only once get() is called.
        refreshHistoryUseCase = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<RefreshHistoryUseCase>(this, 1));
        // Id 0 is the worker factory binding. Unlike the others, it is not passed through
        // qk.b_2.a.
        final rk.a_2<Object> workerBindingProvider = new app.di.ApplicationComponent.SwitchingProvider<Object>(this, 0);
        final Object uninitialized = qk.e_2.c;
        // Wrap in a single-check provider unless it is already a caching provider.
        workerBinding = !(workerBindingProvider instanceof qk.e_2) && !(workerBindingProvider instanceof qk.b_2)
            ? new qk.e_2<Object>(workerBindingProvider) : workerBindingProvider;
        // Preference providers (ids 10, 12, 14) are paired with the settings objects built on top
        // of them (ids 9, 11, 13).
        startPreferences = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 10));
        startSettings = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<FlagSource>(this, 9));
        premiumPreferences = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 12));
        premiumSettings = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<PremiumSettings>(this, 11));
        applyPreferences = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<SharedPreferences>(this, 14));
        applySettings = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<AppliedStore>(this, 13));
        notificationDataSource = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<DownloadDataSource>(this, 16));
        notificationRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<DownloadRepository>(this, 15));
        remoteConfig = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<FileLocalDataSource>(this, 18));
        notificationScheduler = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<FileRepository>(this, 17));
        adDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<AdDao>(this, 21));
        adRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<AppliedDataSource>(this, 20));
        adLoader = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ApplyRepository>(this, 19));
        contactDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ContactDao>(this, 24));
        contactStore = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ContactDbDataSource>(this, 23));
        notificationDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<PhoneNumberDao>(this, 26));
        contactSource = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<PhoneNumberDataSource>(this, 25));
        contactSyncer = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ContactsRepository>(this, 22));
        settingsStore = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<SettingsStore>(this, 27));
        networkSource = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<NetworkSource>(this, 29));
        syncRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<SyncRepository>(this, 28));
        deviceRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<LocalWallpaperJsonSource>(this, 31));
        messageDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<WallpaperCategoryDao>(this, 33));
        settingsDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<WallpaperDao>(this, 34));
        messageStore = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<WallpaperDbSource>(this, 32));
        messageSyncer = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<CategoriesSource>(this, 30));
        screenRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<ValueProvider>(this, 36));
        screenDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<TemplateCategoryDao>(this, 38));
        templateDao = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<TemplateDao>(this, 39));
        themeRepository = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<TemplateDbDataSource>(this, 37));
        // Ids 0 to 39 are each used exactly once. A new binding needs a fresh id here and a
        // matching case in get().
        themeSyncer = qk.b_2.a(new app.di.ApplicationComponent.SwitchingProvider<TemplateRepository>(this, 35));
    }

    @Override
    public AppWorkerFactory workerFactory() {
        return new AppWorkerFactory(self);
    }

    @Override
    public void inject(final MyApplication myApplication) {
        // Worker class name to assisted factory provider, laid out as alternating keys and values.
        final Object[] keysAndValues = new Object[2];
        // The key is the fully qualified name of RefreshHistoryCallWorker. Renaming or moving that
        // class without updating both literals leaves the entry keyed under a name no class has.
        keysAndValues[0] = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker";
        keysAndValues[1] = workerBinding;
        s0_2.b("com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker.RefreshHistoryCallWorker",
            workerBinding);
        // The first argument, 1, is the entry count: one key/value pair, which is why the array
        // length is 2.
        final k0_2 workerFactories = k0_2.h(1, keysAndValues, null);
        myApplication.workerFactory = new a1.a_2(workerFactories);
        // The application receives the same FlagSource that id 9 supplies to everything else in
        // this component.
        myApplication.flagSource = startSettings.get();
    }

    @Override
    public l0_2 workManagerConfiguration() {
        final int unused = u_2.e;
        // Always returns the same static instance. Nothing in this component changes the
        // configuration.
        return l0_2.l;
    }

    @Override
    public AppStartup appStartup() {
        // Like workerFactory(), this builds a new wrapper around this component on every call.
        return new AppStartup(self);
    }

    /**
     * Creates the binding identified by {@code providerId}.
     */
    public static final class SwitchingProvider<T> implements rk.a_2<T> {
        public final ApplicationComponent component;

        public final int providerId;

        public SwitchingProvider(final ApplicationComponent component, final int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        @SuppressWarnings(value = {"unchecked"})
        public T get() {
            // Each case reads its dependencies from component fields at call time. A field still
            // null when get() runs fails here, not at construction.
            switch (providerId) {
                case 0: {
                    // Returns a factory rather than a worker. The use case is resolved each time a
                    // worker is created, not when the factory itself is built.
                    return (T)new a1.b_2() {
                        @Override
                        public final RefreshHistoryCallWorker a(final Context context, final WorkerParameters parameters) {
                            return new RefreshHistoryCallWorker(context, parameters,
                                SwitchingProvider.this.component.refreshHistoryUseCase.get());
                        }
                    };
                }
                case 1: {
                    return (T)new RefreshHistoryUseCaseImpl(component.ioScope.get(), component.callRepository.get(),
                        component.contactRepository.get(), component.database.get(),
                        component.dataRepository.get(), component.historyRepository.get());
                }
                case 2: {
                    // getClass() throws NullPointerException if the module reference is null, so a
                    // missing module fails fast. The same pattern recurs in the cases below.
                    component.requestManagerFragment.getClass();
                    final kotlinx.coroutines.scheduling.b_2 dispatcher = p0_2.b;
                    v_2.b(dispatcher);
                    // This dispatcher is what every ioScope.get() caller receives, including the
                    // repositories and the history use case.
                    return (T)dispatcher;
                }
                case 3: {
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new ContactsLocalDataSourceImpl(context);
                }
                case 4: {
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new PhonesLocalDataSourceImpl(context);
                }
                case 5: {
                    final DatabaseModule module = component.databaseModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    // The name passed here identifies the app's database. Every DAO case below
                    // takes its DAO from component.database rather than building another database.
                    final x_2.a_2 builder = a2.m_2.b(context, MyAppDatabase.class, "My_DATABASE");
                    builder.l = false;
                    builder.m = true;
                    return (T)builder.b();
                }
                case 6: {
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new DataRepositoryImpl(context);
                }
                case 7: {
                    return (T)new HistoryRepositoryImpl(component.historyDao.get());
                }
                case 8: {
                    final DatabaseModule module = component.databaseModule;
                    // The DAO is obtained from the shared database binding (id 5). The same shape
                    // repeats in cases 21, 24, 26, 33, 34, 38 and 39.
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final HistoryDao dao = db.historyDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 9: {
                    final Object companion = StartPrefsImpl.Companion;
                    return (T)new StartPrefsImpl(component.startPreferences.get());
                }
                case 10: {
                    final a0_2 module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    // Mode 0 is Context.MODE_PRIVATE. Values are stored under this file name, so
                    // renaming it means previously saved values are no longer found. The same
                    // applies to the PREMIUM and APPLY files below.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("START_SHARED_PREFERENCE", 0);
                    fl.j_2.e(sharedPreferences, "context.getSharedPreferences(START, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 11: {
                    final Object companion = PremiumSettingsImpl.Companion;
                    return (T)new PremiumSettingsImpl(component.premiumPreferences.get());
                }
                case 12: {
                    final a0_2 module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    // This is a separate file from START_SHARED_PREFERENCE. Premium values and
                    // start values never share keys.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("PREMIUM_SHARED_PREFERENCE", 0);
                    fl.j_2.e(sharedPreferences, "context.getSharedPrefere\u2026es(PREMIUM, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 13: {
                    final Object companion = PrefsAppliedStore.Companion;
                    return (T)new PrefsAppliedStore(component.applyPreferences.get());
                }
                case 14: {
                    final a0_2 module = component.preferencesModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    // This file backs PrefsAppliedStore (id 13) only.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("APPLY_SHARED_PREFERENCE", 0);
                    fl.j_2.e(sharedPreferences, "context.getSharedPreferences(APPLY, MODE_PRIVATE)");
                    return (T)sharedPreferences;
                }
                case 15: {
                    final kotlinx.coroutines.a0_2 dispatcher = component.ioScope.get();
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    // The download repository pairs the shared IO dispatcher with its network
                    // source (id 16).
                    return (T)new DownloadRepositoryImpl(dispatcher, context,
                        component.notificationDataSource.get());
                }
                case 16: {
                    // This has no dependencies, so each get() here creates a new instance.
                    return (T)new DownloadNetworkDataSourceImpl();
                }
                case 17: {
                    final kotlinx.coroutines.a0_2 dispatcher = component.ioScope.get();
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    // The file repository is built on the local file source from id 18, which the
                    // field named remoteConfig supplies.
                    return (T)new FileRepositoryImpl(dispatcher, context,
                        component.remoteConfig.get());
                }
                case 18: {
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new FileLocalDataSourceImpl(context);
                }
                case 19: {
                    // Apply state comes from two places: the APPLY preferences through
                    // applySettings, and the database through adRepository (ids 20 and 21).
                    return (T)new ApplyRepositoryImpl(component.ioScope.get(), component.applySettings.get(),
                        component.adRepository.get());
                }
                case 20: {
                    return (T)new AppliedDataSourceImpl(component.adDao.get());
                }
                case 21: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final AdDao dao = db.adDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 22: {
                    // The contacts repository combines both device-side sources (ids 3 and 4) with
                    // both database-side sources (ids 23 and 25). It also receives the database
                    // itself.
                    return (T)new ContactsRepositoryImpl(component.ioScope.get(),
                        component.callRepository.get(), component.contactRepository.get(),
                        component.contactStore.get(), component.contactSource.get(),
                        component.database.get());
                }
                case 23: {
                    return (T)new ContactDbDataSourceImpl(component.contactDao.get());
                }
                case 24: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final ContactDao dao = db.contactDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 25: {
                    return (T)new PhoneNumberDbDataSourceImpl(component.notificationDao.get());
                }
                case 26: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final PhoneNumberDao dao = db.phoneNumberDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 27: {
                    final Object companion = SettingsStoreImpl.Companion;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new SettingsStoreImpl(context, component.ioScope.get());
                }
                case 28: {
                    return (T)new SyncRepositoryImpl(component.ioScope.get(),
                        component.networkSource.get());
                }
                case 29: {
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    return (T)new NetworkSourceImpl(context);
                }
                case 30: {
                    // Local JSON (id 31) and the database source (id 32) are combined here. The
                    // simple name refers to the imported wallpaper.WallpaperRepositoryImpl.
                    return (T)new WallpaperRepositoryImpl(component.ioScope.get(),
                        component.deviceRepository.get(), component.messageStore.get(),
                        component.database.get());
                }
                case 31: {
                    final DataModule module = component.dataModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    return (T)new LocalWallpaperJsonSourceImpl(context);
                }
                case 32: {
                    // The name is fully qualified because the simple name WallpaperRepositoryImpl
                    // is already taken by the import used in case 30.
                    return (T)new wallpaperdb.WallpaperRepositoryImpl(component.messageDao.get(),
                        component.settingsDao.get());
                }
                case 33: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final WallpaperCategoryDao dao = db.wallpaperCategoryDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 34: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final WallpaperDao dao = db.wallpaperDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 35: {
                    // Template data mirrors the wallpaper wiring: a context-backed source (id 36),
                    // a database source (id 37) and the database itself.
                    return (T)new TemplateRepositoryImpl(component.ioScope.get(),
                        component.screenRepository.get(), component.themeRepository.get(),
                        component.database.get());
                }
                case 36: {
                    final DataModule module = component.dataModule;
                    final Context context = component.applicationModule.applicationContext;
                    v_2.b(context);
                    module.getClass();
                    return (T)new ValueProviderImpl(context);
                }
                case 37: {
                    return (T)new TemplateDbDataSourceImpl(component.screenDao.get(),
                        component.templateDao.get());
                }
                case 38: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final TemplateCategoryDao dao = db.templateCategoryDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                case 39: {
                    final DatabaseModule module = component.databaseModule;
                    final MyAppDatabase db = component.database.get();
                    module.getClass();
                    fl.j_2.f(db, "db");
                    final TemplateDao dao = db.templateDao();
                    v_2.b(dao);
                    return (T)dao;
                }
                default: {
                    // Reached only for an id with no case above. The error carries the offending
                    // id.
                    throw new AssertionError(providerId);
                }
            }
        }
    }
}
