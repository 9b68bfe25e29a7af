/*
 * Characters that may come before the first digit of a number that a user types.
 */
package prefixes

object Prefixes {
    @JvmField
    val prefixes: Set<Char> = setOf('+', '-')
}
