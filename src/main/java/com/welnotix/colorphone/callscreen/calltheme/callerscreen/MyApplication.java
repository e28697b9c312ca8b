/*
 * The application object. onCreate stores the singleton and injects itself from the component,
 * which fills workerFactory and flagSource. The component is built lazily under a lock, so
 * onCreate, Hilt's generatedComponent and any other caller all share one graph. WorkManager's
 * configuration uses the injected worker factory.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.di.ApplicationComponent;
import app.prefs.FlagSource;

import dagger.hilt.internal.GeneratedComponentManager;

import appmodule.ApplicationModule;
import databasemodule.DatabaseModule;
import datamodule.DataModule;
import dispatchermodule.DispatcherModule;
import prefsmodule.PreferencesModule;

/**
 * The application: builds the object graph once, takes its worker factory and start flags, and
 * gives WorkManager a configuration with that factory.
 */
public class MyApplication extends Application implements Configuration.Provider, GeneratedComponentManager<Object> {
    /**
     * Set in onCreate and null before that, so code that runs earlier cannot use it.
     */
    public static MyApplication instance;

    public FragmentManager fragmentManager;

    /**
     * Filled by the inject call in onCreate and read when WorkManager asks for its configuration.
     */
    public HiltWorkerFactory workerFactory;

    public FlagSource flagSource;

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component().inject(this);
    }

    /**
     * The graph, built on first use.
     */
    public final synchronized ApplicationComponent component() {
        // synchronized means two threads racing on the first call build only one graph.
        if (component == null) {
            component = new ApplicationComponent(new ApplicationModule(this), new DispatcherModule(),
                new DataModule(), new DatabaseModule(), new PreferencesModule());
        }
        return component;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on each call, always with the same injected factory.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    /**
     * Hilt's activity and fragment managers find the graph here.
     */
    @Override
    public final Object generatedComponent() {
        return component();
    }
}
