/*
 * Modifier node that keeps the single value its ValueElement hands it and gives it to the parent
 * layout as parent data.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class ValueNode : Modifier.Node(), ParentDataModifierNode {
    var value: Any? = null

    override fun Density.modifyParentData(parentData: Any?): Any? = value
}
