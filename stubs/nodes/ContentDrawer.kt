// Stands in for Compose UI's ContentDrawScope and its draw context under renamed names.
package nodes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ContentDrawer = ContentDrawScope

/** DrawScope.drawContext */
fun DrawScope.drawContext(): DrawContext = drawContext

/** DrawContext.size */
fun DrawContext.currentSize(): Size = size

/** DrawContext.canvas */
fun DrawContext.currentCanvas(): Canvas = canvas
