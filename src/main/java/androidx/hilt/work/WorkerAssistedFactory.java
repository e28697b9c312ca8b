/*
 * Declares the single build method that HiltWorkerFactory calls once it has found a provider for
 * the requested worker class.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for hilt-work's WorkerAssistedFactory (the artifact is not served): builds one worker
 * class from its context and parameters.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
