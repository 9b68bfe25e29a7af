// Stands in for Compose UI's ColorPainter under a renamed name.
package painting

typealias ColorPaint = androidx.compose.ui.graphics.painter.ColorPainter
