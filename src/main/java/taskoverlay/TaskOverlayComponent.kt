package taskoverlay

/** The task overlay: its [diagnostics] and [events] navigators, and the [callbacks] its host gave it. */
interface TaskOverlayComponent {
    val diagnostics: OverlayNavigator
    val events: OverlayNavigator
    val callbacks: TaskOverlayCallbacks
}

/** Takes the overlay to [level], then runs the completion [key]. */
interface OverlayNavigator {
    fun report(level: DiagnosticLevel, key: ArgsKey)
    fun send(level: DiagnosticLevel, key: ArgsKey)
}

/** What the overlay's host is told: a task's result and a conversation chosen from it. */
interface TaskOverlayCallbacks {
    val onResult: Any?
    val onConversationSelected: Any?
}

/** The overlay steps that its callers name. */
enum class DiagnosticLevel { DEFAULT, FIRST, THIRD, OPEN_CHAT }

/** The completion that follows a step, by its number. */
data class ArgsKey(val kind: Int)
