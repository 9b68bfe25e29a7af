package state

/** The source that a state repository reads. */
interface StateSource
