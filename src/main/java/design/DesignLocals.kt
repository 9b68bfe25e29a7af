package design

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Theme modes. */
enum class ThemeKey { LIGHT, DARK, SYSTEM }

/** Text styles of the design system. */
data class TypographyHolder(val body: TextStyle, val label: TextStyle, val title: TextStyle)

/** Makes the typography for a theme mode. */
fun interface TypographyProvider {
    fun create(theme: Any?, composer: Composer?): TypographyHolder
}

object TypographyKeys {
    /** The typography, where the theme gives one. */
    @JvmField val localTypography = staticCompositionLocalOf<TypographyHolder?> { null }

    /** Builds the typography where the theme gives none. */
    @JvmField val localProvider = staticCompositionLocalOf {
        TypographyProvider { _, _ ->
            TypographyHolder(TextStyle(fontSize = 16.sp), TextStyle(fontSize = 14.sp), TextStyle(fontSize = 20.sp))
        }
    }
}

object LocalKeys {
    /** The theme mode, where the theme gives one. */
    @JvmField val localTheme = staticCompositionLocalOf<ThemeKey?> { null }
}
