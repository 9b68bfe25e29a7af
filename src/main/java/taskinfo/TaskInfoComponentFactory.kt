package taskinfo

import components.ContextArgs
import grok_api.Task
import java.text.DateFormat
import java.util.Date

/** Builds the task info panel from the dependencies the screen graph hands it. */
class TaskInfoComponentFactory(val args: ContextArgs) {
    fun create(task: Task): TaskInfo = TaskInfo(task)
}

/** What the info panel shows of [task]: its title, its prompt, its schedule and its last run. */
class TaskInfo(val task: Task) {
    val title: String get() = task.title

    /** The schedule, and when the task last ran and for how long, where it has run. */
    val details: List<String>
        get() = listOfNotNull(
            task.schedule.ifEmpty { null },
            task.last_run_time?.let { DateFormat.getDateTimeInstance().format(Date(it.toEpochMilli())) },
            task.last_run_seconds.takeIf { it > 0 }?.let { "${java.text.DecimalFormat("#.##").format(it)} s" },
        )

    val prompt: String get() = task.prompt
}
