package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import theme.ColorScheme
import theme.LocalAppColors
import theme.LocalAppColorsFactory
import theme.LocalThemeMode

/** Modifier and theme-default helpers for composables in compiled form. */
object ModifierApplier {
    /** Composer.materialize(modifier). */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** The default colors of a preference row in the current theme: its icon and its summary. */
    @JvmStatic
    fun currentDefaults(composer: Composer): RowDefaults {
        val scheme: ColorScheme = composer.consume(LocalAppColors)
            ?: composer.consume(LocalAppColorsFactory).create(composer.consume(LocalThemeMode))
        return RowDefaults(scheme.iconTint.value.toLong(), scheme.textSecondary.value.toLong())
    }

    /** Packed colors of a preference row's icon and summary. */
    class RowDefaults(@JvmField val iconColor: Long, @JvmField val summaryColor: Long)
}
