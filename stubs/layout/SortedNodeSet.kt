// Stands in for Compose UI's DepthSortedSet storage (a TreeSet of layout nodes, internal in the library), under a renamed name.
package layout

import java.util.TreeSet

/** Layout nodes kept in [comparator]'s order (by depth for [DepthComparator]). */
class SortedNodeSet(comparator: Comparator<TextLayoutNode>) {
    private val set = TreeSet(comparator)

    fun add(node: TextLayoutNode): Boolean = set.add(node)

    fun remove(node: TextLayoutNode): Boolean = set.remove(node)

    fun first(): TextLayoutNode = set.first()

    fun isEmpty(): Boolean = set.isEmpty()

    override fun toString(): String = set.toString()
}
