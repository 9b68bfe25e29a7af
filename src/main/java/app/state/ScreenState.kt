package app.state

/** A screen's state, as paired with its result callback. */
interface ScreenState
