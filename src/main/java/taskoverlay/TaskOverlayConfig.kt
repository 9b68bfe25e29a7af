package taskoverlay

/** Configuration of the task overlay: which task it shows and whether it can be dismissed. */
data class TaskOverlayConfig(val taskId: String?, val dismissible: Boolean = true)
