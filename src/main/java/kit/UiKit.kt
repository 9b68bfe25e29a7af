package kit

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.AppTypography
import theme.ColorScheme
import theme.ThemeAccessors

/** The app's theme values for code that passes its composer by hand. */
object UiKit : ThemeAccessors() {
    /** The current color palette. */
    fun colorPalette(composer: Composer): ColorScheme = colors(composer)
}

/** The style of text buttons' labels. */
val AppTypography.buttonLabel: TextStyle
    get() = label
