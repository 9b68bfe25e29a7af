// Stands in for Compose UI's Modifier.Node (its kind sets and parent are internal) under its renamed name: the members a focus invalidation's ancestor walk reads.
package N4

open class r_2 {
    /** node: the node itself. */
    val x: r_2 get() = this

    /** isAttached */
    @JvmField var O0: Boolean = false

    /** kindSet */
    @JvmField var Z: Int = 0

    /** aggregateChildKindSet */
    @JvmField var E0: Int = 0

    /** parent */
    @JvmField var F0: r_2? = null

    /** The layout node the node is attached to. */
    @JvmField var layoutNode: n5.L_2? = null
}
