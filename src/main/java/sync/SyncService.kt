package sync

/** Syncs the app's data as [config] says. */
class SyncService(val config: SyncConfig)
