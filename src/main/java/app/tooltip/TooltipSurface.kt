/*
 * Wraps hint content in a small-shaped Material surface lifted by two dp of tonal elevation.
 */
package app.tooltip

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The surface hints are drawn on. */
object TooltipSurface {
    @Composable
    fun Content(content: @Composable () -> Unit) {
        Surface(shape = MaterialTheme.shapes.small, tonalElevation = 2.dp, content = content)
    }
}
