package sync

/**
 * Syncing over the network source; no screen asks it anything yet.
 */
interface SyncRepository
