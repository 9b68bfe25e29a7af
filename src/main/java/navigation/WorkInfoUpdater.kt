package navigation

/** Follows the state of the work that [scheduler] runs. */
class WorkInfoUpdater(val scheduler: work.WorkScheduler)
