// Stands in for Compose UI's VisualTransformation (the field text's display transformation) under a renamed name.
package shapes

import androidx.compose.ui.text.input.VisualTransformation

open class CornerShape(private val transformation: VisualTransformation) : VisualTransformation by transformation
