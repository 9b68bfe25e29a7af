// Stands in for Compose UI's LayoutNode (internal) under its renamed name: its node chain and parent.
package n5

import N4.r_2

open class L_2(
    /** The layout node's parent, or null at the root. */
    private val parent: L_2? = null,
) {
    /** nodes: the modifier node chain, head to tail. */
    @JvmField val i1: Chain = Chain()

    /** parent */
    fun v(): L_2? = parent

    /** A node chain: [f] its head, [e] its tail. */
    class Chain {
        @JvmField var f: r_2 = r_2()
        @JvmField var e: r_2 = f
    }
}
