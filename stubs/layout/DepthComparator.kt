// Stands in for Compose UI's DepthSortedSet comparator (internal in the library), under a renamed name.
package layout

/** Orders nodes by depth, shallower first; nodes of one depth by identity hash, so distinct nodes never tie. */
class DepthComparator private constructor() : Comparator<TextLayoutNode> {
    override fun compare(a: TextLayoutNode, b: TextLayoutNode): Int {
        val depthDiff = a.depth.compareTo(b.depth)
        if (depthDiff != 0) return depthDiff
        return System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }

    companion object {
        @JvmField
        val INSTANCE = DepthComparator()
    }
}
