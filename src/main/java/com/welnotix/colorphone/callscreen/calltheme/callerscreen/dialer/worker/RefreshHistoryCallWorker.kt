/*
 * WorkManager runs doWork as a coroutine and turns the use case's boolean into the work's outcome.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import usecase.RefreshHistoryUseCase

/**
 * Copies the device's call log into the history table.
 */
class RefreshHistoryCallWorker(
    context: Context,
    parameters: WorkerParameters,
    private val refreshHistoryUseCase: RefreshHistoryUseCase,
) : CoroutineWorker(context, parameters) {

    /**
     * A false result ends the work as failed, not as retry, so WorkManager does not rerun it.
     */
    override suspend fun doWork(): Result =
        if (refreshHistoryUseCase.refresh()) Result.success() else Result.failure()
}
