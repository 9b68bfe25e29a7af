// Stands in for Compose's ContentDrawScope.drawContent inside DrawScope.scale, under a renamed name.
package common

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

/** Draws the content of [scope] (a content draw scope) scaled by [scale] about its centre. */
fun drawContent(scope: DrawScope, scale: Float) {
    val content = scope as ContentDrawScope
    content.scale(scale) { content.drawContent() }
}
