// Stands in for Compose UI's DrawScope under a renamed name.
package canvas

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
