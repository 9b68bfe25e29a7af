// Stands in for Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat; these members are private there) under its renamed name.
package o5

import android.graphics.Rect
import android.view.View
import m6.e_2
import n5.L_2
import v5.k_2
import v5.u_2

/** The accessibility delegate of the compose view [x]. */
class C_2(@JvmField val x: View) {
    /** Semantics nodes by id, with their bounds. */
    class Nodes(@JvmField val byId: MutableMap<Int, u_2> = HashMap()) {
        /** The node of [id], or null. */
        fun b(id: Int): u_2? = byId[id]
    }

    /** Scroll axes waiting to be reported, by virtual view id. */
    class PendingScrolls(@JvmField val byId: MutableMap<Int, k_2> = HashMap()) {
        /** Sets the axis of [id]. */
        fun i(id: Int, range: k_2) {
            byId[id] = range
        }
    }

    private val currentSemanticsNodes = Nodes()

    /** The id of the root semantics node, which stands for the view itself. */
    @JvmField var rootNodeId: Int = -1

    /** The input-focused and the accessibility-focused virtual views, and their node infos. */
    @JvmField var J0: Int = Int.MIN_VALUE
    @JvmField var K0: Int = Int.MIN_VALUE
    @JvmField var L0: e_2? = null
    @JvmField var M0: e_2? = null

    /** Horizontal and vertical scrolls waiting to be reported. */
    @JvmField val O0 = PendingScrolls()
    @JvmField val P0 = PendingScrolls()

    /** Layout nodes whose subtree changed, to report on the next bounds update. */
    @JvmField val subtreeChangedLayoutNodes: MutableSet<L_2> = LinkedHashSet()

    /** currentSemanticsNodes. */
    fun j(): Nodes = currentSemanticsNodes

    /** The virtual view id of semantics node [id]: the root is the host view (-1). */
    fun s(id: Int): Int = if (id == rootNodeId) View.NO_ID else id

    /** The bounds of [node] on the screen: its bounds in the view moved by the view's place on the screen. */
    fun b(node: u_2): Rect {
        val location = IntArray(2)
        x.getLocationOnScreen(location)
        val bounds = Rect(node.adjustedBounds)
        bounds.offset(location[0], location[1])
        return bounds
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode). */
    fun o(layoutNode: L_2) {
        subtreeChangedLayoutNodes.add(layoutNode)
    }
}
