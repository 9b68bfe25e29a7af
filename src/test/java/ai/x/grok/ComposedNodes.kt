package ai.x.grok

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** All texts of the composition under [view], read from Compose semantics. */
fun composedTexts(view: View): List<String> {
    val texts = mutableListOf<String>()
    fun walkNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walkNode)
    }
    fun walkView(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
    }
    walkView(view)
    return texts
}

/** The horizontal scroll positions of the composition under [view]: one per horizontally scrolling container (a pager). */
fun composedHorizontalScrollPositions(view: View): List<Float> {
    val positions = mutableListOf<Float>()
    fun walkNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { positions += it.value() }
        node.children.forEach(::walkNode)
    }
    fun walkView(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
    }
    walkView(view)
    return positions
}
