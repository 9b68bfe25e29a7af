// Stands in for Compose UI's ColorPainter (its constructor over a packed color, as compiled code calls it) under a renamed name.
package painting

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/** ColorPainter(color) for a color in its packed (Long) form. */
fun ColorPaint(color: Long): ColorPainter = ColorPainter(Color(color.toULong()))
