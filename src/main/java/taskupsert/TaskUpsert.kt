package taskupsert

import ai.x.grok.tasks.GrokTaskRecurrence

/** The task sheet's actions, as its fields and header call them. */
interface TaskUpsertActions {
    fun onDismissRequest()
    fun onSaveClick()
    fun onTitleChange(title: String)
    fun onRecurrenceTypeChange(type: RecurrenceType)
    fun onRecurrenceChange(recurrence: GrokTaskRecurrence)
    fun onPromptChange(prompt: String)
    fun onPushNotificationsSettingChange(enabled: Boolean)
    fun onEmailNotificationsSettingChange(enabled: Boolean)
}

/** The component behind the task create/edit sheet. */
interface TaskUpsertComponent : TaskUpsertActions

/** Whether a task runs once or repeats. */
enum class RecurrenceType { ONE_TIME, RECURRING }

/** The type of [recurrence]: one-time for a one-time task, recurring otherwise. */
val GrokTaskRecurrence.type: RecurrenceType
    get() = if (this == ai.x.grok.tasks.OneTimeRecurrence) RecurrenceType.ONE_TIME else RecurrenceType.RECURRING

/** Which notifications a task sends when it runs. */
data class TaskNotifications(val push: Boolean = true, val email: Boolean = false)

/** The task sheet's form: what the fields show; [canSave] enables the save button. */
data class TaskForm(
    val title: String = "",
    val recurrence: GrokTaskRecurrence = ai.x.grok.tasks.OneTimeRecurrence,
    val prompt: String = "",
    val notifications: TaskNotifications = TaskNotifications(),
) {
    /** A task needs a title and a prompt. */
    val canSave: Boolean
        get() = title.isNotBlank() && prompt.isNotBlank()
}

/** The label and placeholder texts of the task sheet's text fields (a text field slot takes a String or a composable). */
object TaskFormTexts {
    @JvmField val titleLabel: String = "Title"
    @JvmField val titlePlaceholder: String = "Name your task"
    @JvmField val promptLabel: String = "Prompt"
    @JvmField val promptPlaceholder: String = "What should Grok do?"
}
