// Stands in for the Kotlin standard library's generateSequence(seed, nextFunction) under a renamed name.
package chains

object Chains {
    /** [seed], then [next] of it, and so on until [next] returns null. */
    @JvmStatic
    fun from(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }
}
