package schedule

import ai.x.grok.tasks.DailyRecurrence
import ai.x.grok.tasks.GrokTaskRecurrence
import ai.x.grok.tasks.MonthlyRecurrence
import ai.x.grok.tasks.OneTimeRecurrence
import ai.x.grok.tasks.WeeklyRecurrence
import ai.x.grok.tasks.YearlyRecurrence
import androidx.compose.runtime.Composer

/** A scheduled task's message as its card shows it: [title], how often it runs ([schedule]) and [body]. */
data class OutgoingMessage(
    val title: String,
    val schedule: GrokTaskRecurrence,
    val body: String,
)

/** The words for a task's schedule. */
object ScheduleText {
    /** [schedule] in words ("Daily"), as a compiled-form composable reads it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun describe(schedule: GrokTaskRecurrence, composer: Composer): String = label(schedule)

    /** [schedule] in words. */
    @JvmStatic
    fun label(schedule: GrokTaskRecurrence): String = when (schedule) {
        OneTimeRecurrence -> "Once"
        DailyRecurrence -> "Daily"
        WeeklyRecurrence -> "Weekly"
        MonthlyRecurrence -> "Monthly"
        YearlyRecurrence -> "Yearly"
    }
}
