package app.flow

/** One change of a state: the value before it (null for the first) and the value now. */
data class StateChange<T>(val previous: T?, val current: T)
