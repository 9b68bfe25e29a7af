package ai.x.grok.tasks

import kotlinx.serialization.Serializable

/** How often a scheduled task runs: once, or every day, week, month or year. */
@Serializable
sealed interface GrokTaskRecurrence

/** The task runs once. */
@Serializable
data object OneTimeRecurrence : GrokTaskRecurrence

/** The task runs every day. */
@Serializable
data object DailyRecurrence : GrokTaskRecurrence

/** The task runs every week. */
@Serializable
data object WeeklyRecurrence : GrokTaskRecurrence

/** The task runs every month. */
@Serializable
data object MonthlyRecurrence : GrokTaskRecurrence

/** The task runs every year. */
@Serializable
data object YearlyRecurrence : GrokTaskRecurrence
