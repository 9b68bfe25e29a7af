// Stands in for material3's LocalContentColor (the colour an icon takes without a tint) under a renamed name.
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object LocalColors {
    @JvmField val key: ProvidableCompositionLocal<Color> = LocalContentColor
}
