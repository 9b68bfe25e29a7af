// Stands in for foundation's background node (private to the library): its shape and the outline last made from it; and Compose UI's composition-local consumer node under a renamed name.
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

typealias GraphicsNode = CompositionLocalConsumerModifierNode

class OutlineNode(var shape: Shape) : Modifier.Node() {
    /** The outline of [shape] at the last drawn size and layout direction. */
    var outline: Outline? = null
}
