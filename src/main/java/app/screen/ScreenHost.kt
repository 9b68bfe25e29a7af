package app.screen

/** Hosts a screen; its [state] tells what is shown now. */
interface ScreenHost {
    fun state(): State

    interface State {
        val current: Any?
    }
}
