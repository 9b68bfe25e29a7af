// Stands in for the renamed Compose graphics shadow defaults (DefaultShadowColor, packed).
package U4

import androidx.compose.ui.graphics.DefaultShadowColor

object G_2 {
    @JvmField val a: Long = DefaultShadowColor.value.toLong()
}
