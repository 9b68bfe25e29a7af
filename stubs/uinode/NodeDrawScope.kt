// Stands in for Compose UI's ContentDrawScope under a renamed name, with drawContent.
package uinode

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias NodeDrawScope = ContentDrawScope

/** ContentDrawScope.drawContent. */
fun ContentDrawScope.drawInner() = drawContent()
