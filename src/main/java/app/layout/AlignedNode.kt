/*
 * Parent data of a box child: its own alignment and whether it takes the size of the box.
 * AlignedElement writes both fields; the box measure policy reads them from the child's parentData.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

internal class AlignedNode : Modifier.Node(), ParentDataModifierNode {
    var alignment: Alignment = Alignment.TopStart
    var fillsParent: Boolean = false

    override fun Density.modifyParentData(parentData: Any?): Any? = this@AlignedNode
}
