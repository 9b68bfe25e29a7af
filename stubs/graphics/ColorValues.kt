// Stands in for Compose's Color constants (as their packed values) under a renamed holder.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Color.Transparent */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}
