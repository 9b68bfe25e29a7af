// Stands in for a merged lambda class under a renamed name; kind 2: Decompose's stack animation selector that always answers one animator.
package G5

/** Kind 2: { child, otherChild, direction, isPredictiveBack -> [value] } (the animator for every transition). */
class d_2(private val value: Any?, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        2 -> value
        else -> throw IllegalArgumentException("kind $kind")
    }
}
