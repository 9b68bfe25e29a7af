package app.ui

/** Asks the screens to go back to their start state. */
object ResetEvent
