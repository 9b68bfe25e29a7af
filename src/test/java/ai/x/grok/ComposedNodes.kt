package ai.x.grok

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** All semantics nodes of the compositions under [view], unmerged, parents before their children. */
fun composedNodes(view: View): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun walkNode(node: SemanticsNode) {
        nodes += node
        node.children.forEach(::walkNode)
    }
    fun walkView(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
    }
    walkView(view)
    return nodes
}

/** All texts of the composition under [view], read from Compose semantics. */
fun composedTexts(view: View): List<String> =
    composedNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The horizontal scroll positions of the composition under [view]: one per horizontally scrolling container (a pager). */
fun composedHorizontalScrollPositions(view: View): List<Float> =
    composedNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.value() }
