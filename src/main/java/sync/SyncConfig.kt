package sync

/** The configuration of data sync. */
interface SyncConfig
