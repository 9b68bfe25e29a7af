// Stands in for Compose UI's renamed node helper requireLayoutNode.
package n5

import N4.r_2

object l {
    /** requireLayoutNode(node) */
    @JvmStatic
    fun h(node: r_2): L_2 = node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}
