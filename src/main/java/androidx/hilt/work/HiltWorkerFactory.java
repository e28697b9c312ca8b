/*
 * Looks up a provider by the worker class name WorkManager asks for, and lets the factory it
 * yields build the worker.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for hilt-work's HiltWorkerFactory (the artifact is not served): creates a worker
 * through the factory bound to its class name; for other classes it returns null, so WorkManager
 * falls back to its default factory.
 */
public final class HiltWorkerFactory extends WorkerFactory {
    /**
     * Keys must equal the class-name strings WorkManager passes to createWorker; a worker under
     * any other key is never built here.
     */
    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mWorkerFactories;

    public HiltWorkerFactory(final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        mWorkerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(final Context appContext, final String workerClassName,
        final WorkerParameters workerParameters) {
        final Provider<WorkerAssistedFactory<? extends ListenableWorker>> factoryProvider = mWorkerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        // The provider is asked for a factory on every call, and that factory builds the worker
        // from the app context and parameters.
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
