package app.conversation

/** Holds a screen's state and takes its events. */
interface MutableStateHolder {
    fun currentState(): Any?

    fun dispatch(event: Any)
}
