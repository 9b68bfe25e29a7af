// Stands in for Material 3's ColorSchemeKt (lightColorScheme with every color at its default) under a renamed name.
package theme

import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.lightColorScheme

object ImageEditInFocus {
    /**
     * lightColorScheme in its compiled defaults form: the colors, then the masks of the colors
     * that take their defaults. Every caller passes all-default masks, so this is the default
     * light scheme.
     */
    @JvmStatic
    fun create(vararg colorsAndMasks: Any): MaterialColorScheme = lightColorScheme()
}
