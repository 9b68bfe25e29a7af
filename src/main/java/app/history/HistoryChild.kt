package app.history

/** The history page of the history root's stack; [instance] is its component. */
class HistoryChild(private val component: Any) {
    fun instance(): Any = component
}
