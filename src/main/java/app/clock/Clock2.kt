/*
 * Source of the current time, so that callers can be given another one.
 */
package app.clock

open class Clock2 {
    /** Milliseconds since the epoch. */
    open fun now(): Long = System.currentTimeMillis()
}
