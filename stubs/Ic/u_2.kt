// Stands in for maps-compose's MapApplier (not served) under its renamed name: the nodes drawn over the map.
package Ic

class u_2 {
    /** The map's decorations (markers and the like), in the order they were added. */
    @JvmField
    val H0: MutableList<Any> = mutableListOf()
}
