package work

/** Schedules the app's background work. */
interface WorkScheduler
