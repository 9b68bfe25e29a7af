// Stands in for material3's Icon(imageVector, contentDescription, modifier, tint) (compiled default form) under a renamed name.
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import composebridge.runComposable

object IconViews {
    /** Bit 4 of [defaults] takes the default modifier, bit 8 the default tint (the current content color). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
             changed: Int, defaults: Int) {
        runComposable(composer) {
            Icon(
                image,
                contentDescription,
                if ((defaults and 4) != 0) Modifier else modifier ?: Modifier,
                if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}
