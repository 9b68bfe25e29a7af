package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A background that replaces a box's default surface: its color and shape. */
data class BackgroundStyle(val color: Color, val shape: Shape = RectangleShape)
