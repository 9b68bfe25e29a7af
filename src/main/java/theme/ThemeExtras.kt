package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The receiver of the app's top-level screen content. */
interface AppScope

/** The receiver of the conversation screen content. */
interface ConversationScope

/** Whether the current theme is dark. */
@Composable
fun isDarkTheme(): Boolean = AppTheme.colors.isDark

/** The color of list dividers in the current theme. */
val dividerColor: Color
    @Composable get() = AppTheme.colors.divider

/** The color of list dividers in the current theme, as a call. */
@Composable
fun dividerColor(): Color = AppTheme.colors.divider

/** The tints of blurred (haze) backgrounds. */
object HazeTints {
    /** The default tint: the background of the current theme, partly transparent. */
    @JvmStatic
    fun defaultTint(composer: Composer): Color = AppTheme.colors(composer).hazeTint
}

/** The colors of the photo picker grid. */
@Immutable
data class PhotoGridColors(
    val background: Color,
    val placeholder: Color,
    val selectionBorder: Color,
    val checkmark: Color,
) {
    companion object {
        fun from(colors: ColorScheme): PhotoGridColors =
            PhotoGridColors(colors.background, colors.placeholder, colors.accent, colors.onPrimary)
    }
}

/** The colors of a theme variant as the theme resolver returns them. */
typealias ThemePalette = ColorScheme

/** The palettes of the theme variants, built on first use. */
object ThemePalettes {
    val defaultDark: Lazy<ThemePalette> = lazy { ColorSchemes.standard }
    val vividDark: Lazy<ThemePalette> = lazy { ColorSchemes.lightsOut }
    val defaultLight: Lazy<ThemePalette> = lazy {
        ColorScheme(
            isDark = false,
            primary = Palette.Black,
            onPrimary = Palette.White,
            secondary = Palette.Accent,
            onSecondary = Palette.White,
            background = Palette.White,
            onBackground = Palette.Black,
            surface = Color(0xFFF5F5F5),
            onSurface = Color(0xFF5C5C60),
            variant = Color(0xFFEDEDED),
            outline = Color(0xFFDADADA),
            outlineVariant = Color(0xFFEAEAEA),
            error = Palette.Error,
        )
    }
}
