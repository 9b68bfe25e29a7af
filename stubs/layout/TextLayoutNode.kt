// Stands in for Compose UI's LayoutNode as its depth-sorted set sees it (internal in the library), under a renamed name.
package layout

/** A node of the layout tree: its depth from the root and whether it is attached to an owner. */
interface TextLayoutNode {
    val depth: Int

    fun isAttached(): Boolean
}
