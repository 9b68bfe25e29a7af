package app.eventmodel

/** An input event handed to an [app.eventhandling.EventProcessor]. */
interface InputEvent
