// Stands in for a merged lambda class of coil3 under a renamed name: kind 0 is ComponentRegistry.Builder.add(factory)'s `{ listOf(factory) }`.
package y8

/** [kind] 0: each call gives the one-element list of [target]. */
class c_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> listOf(target)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
