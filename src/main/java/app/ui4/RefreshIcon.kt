/*
 * Draws the filled refresh icon, rotated about its centre by a changing angle.
 */
package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** The refresh icon, turned by [rotation] degrees. */
@Composable
fun RefreshIcon(rotation: State<Float>) {
    // The angle is read inside the graphics layer block, so a new angle redraws the layer without
    // recomposing the icon.
    Icon(
        imageVector = Icons.Filled.Refresh,
        contentDescription = null,
        modifier = Modifier.graphicsLayer { rotationZ = rotation.value },
    )
}
