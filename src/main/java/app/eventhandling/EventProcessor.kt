package app.eventhandling

import app.eventmodel.InputEvent

/** Takes a screen's input events. */
fun interface EventProcessor {
    fun onEvent(event: InputEvent)
}
