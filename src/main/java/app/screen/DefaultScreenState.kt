package app.screen

/** The state of a screen before anything has been shown. */
class DefaultScreenState
