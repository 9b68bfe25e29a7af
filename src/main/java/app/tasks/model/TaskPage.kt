package app.tasks.model

/** A page of the tasks screen. */
interface TaskPage

/** The page listing the user's tasks; it shows the tasks header sheet. */
object ListTaskPage : TaskPage

/** The page listing archived tasks; it has no archive button of its own. */
object ArchiveTaskPage : TaskPage
