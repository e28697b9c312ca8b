/*
 * The history refresh as callers use it: one suspending call that returns a success flag.
 */
package usecase

interface RefreshHistoryUseCase {
    /** Reads the call log into the history; false when it could not be read. */
    suspend fun refresh(): Boolean
}
