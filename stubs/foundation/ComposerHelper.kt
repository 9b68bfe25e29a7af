// Stands in for ProvidableCompositionLocal.provides with a packed Compose Color and the remembered MutableInteractionSource() under renamed names.
package foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ComposerHelper {
    /** local provides Color(value) */
    @JvmStatic
    fun provideWith(value: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(value.toULong())

    /** MutableInteractionSource(), stored in the slot the caller just read. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
