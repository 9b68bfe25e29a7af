package app.screen

/** Holds the state of the current screen; the default when no holder is provided. */
class ScreenStateHolder
