// Stands in for Compose UI's VisualTransformation.None under a renamed name.
package shapes

import androidx.compose.ui.text.input.VisualTransformation

object CornerShapes {
    /** VisualTransformation.None: the text shows as it is. */
    @JvmField
    val circle: CornerShape = CornerShape(VisualTransformation.None)
}
