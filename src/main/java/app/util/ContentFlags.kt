/*
 * Set of content flags as bits of an Int.
 */
package app.util

@JvmInline
value class ContentFlags(val mask: Int) {
    /** Whether every bit of [flag] is set. */
    fun contains2(flag: Int): Boolean = (mask and flag) == flag
}
