// Stands in for Compose UI's shadow element (the node that Modifier.shadow adds) under its renamed name.
package R4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shadow of [elevation] dp in [shape], clipped when [clip], with packed ambient and spot colours. */
fun s_2(elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    Modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))
