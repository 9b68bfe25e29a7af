package state

/**
 * Scope in which a timer state is made.
 */
open class TimerHolder
