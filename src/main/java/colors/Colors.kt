/*
 * Re-exports the theme's color scheme, its provider and the theme mode under several other names.
 * The type aliases and getters all resolve to the same theme types and composition locals, so a
 * value read through any of these names is interchangeable with one read through another.
 * TextFieldColorDefaults reads the current scheme with the caller's composer. It then maps the
 * scheme's colors into OutlinedTextFieldDefaults.colors inside composeValue, using the same
 * composer.
 */
package colors

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import theme.AppTheme
import theme.composeValue

/**
 * AppColors and ColorSet are both aliases of theme.ColorScheme, so no conversion is needed between
 * them.
 */
typealias AppColors = theme.ColorScheme

typealias ColorSet = theme.ColorScheme

/**
 * ColorFactory and ColorProvider name the same provider type.
 */
typealias ColorFactory = theme.ColorSchemeProvider

typealias ColorProvider = theme.ColorSchemeProvider

/**
 * The local's value type is nullable, so readers must handle a null scheme.
 */
val LocalAppColors: ProvidableCompositionLocal<theme.ColorScheme?> get() = theme.LocalAppColors

val LocalColorsFactory: ProvidableCompositionLocal<theme.ColorSchemeProvider> get() = theme.LocalAppColorsFactory

/** The color locals under the names the screens use. */
object ColorLocals {
    /**
     * These two fields are read once, when ColorLocals initializes, while the getters below go
     * back to theme on each access.
     */
    @JvmField val LOCAL_COLORS = theme.LocalAppColors
    @JvmField val LOCAL_FACTORY = theme.LocalAppColorsFactory
    val LocalColors get() = theme.LocalAppColors
    val LocalColorProvider get() = theme.LocalAppColorsFactory
    val Current get() = theme.LocalAppColors
    val Factory get() = theme.LocalAppColorsFactory
    val colors get() = theme.LocalAppColors
    /**
     * The JVM name is needed because factory and Factory would otherwise both compile to
     * getFactory and clash.
     */
    @get:JvmName("factoryLocal")
    val factory get() = theme.LocalAppColorsFactory
}

object ThemeLocals {
    val colors get() = theme.LocalAppColors
    val colorsProvider get() = theme.LocalAppColorsFactory
    val Mode get() = theme.LocalThemeMode
    /**
     * The JVM name keeps mode and Mode from both becoming getMode on the JVM.
     */
    @get:JvmName("modeLocal")
    val mode get() = theme.LocalThemeMode
}

object ColorUtils {
    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

/** Text field colors drawn from the current theme. */
object TextFieldColorDefaults {
    @JvmStatic
    fun colors(composer: Composer): TextFieldColors {
        // The scheme is read with the caller's composer before the block, so the block only reads
        // its fields.
        val scheme = AppTheme.colors(composer)
        return composeValue(composer) {
            // Text, placeholder and container colors are the same whether focused or not, so only
            // the border changes on focus (outline versus outlineVariant).
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = scheme.textPrimary,
                unfocusedTextColor = scheme.textPrimary,
                disabledTextColor = scheme.disabledContentColor,
                cursorColor = scheme.accent,
                focusedBorderColor = scheme.outline,
                unfocusedBorderColor = scheme.outlineVariant,
                focusedPlaceholderColor = scheme.placeholder,
                unfocusedPlaceholderColor = scheme.placeholder,
                focusedContainerColor = scheme.surface,
                unfocusedContainerColor = scheme.surface,
            )
        }
    }
}
