// Stands in for ProvidableCompositionLocal.provides with a packed Compose Color under a renamed name.
package foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ComposerHelper {
    /** local provides Color(value) */
    @JvmStatic
    fun provideWith(value: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(value.toULong())
}
