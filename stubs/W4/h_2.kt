// Stands in for the renamed Compose graphics Fill draw style.
package W4

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object h_2 {
    @JvmField val a: DrawStyle = Fill
}
