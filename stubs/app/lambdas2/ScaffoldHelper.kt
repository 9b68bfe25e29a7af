// Stands in for Material 3's internal ProvideContentColorTextStyle over a colour token and a type token, under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas2

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The tokens of a secondary line (on-surface-variant, body medium), and the provider itself. */
internal object ScaffoldHelper {
    @JvmField val PADDING: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField val COLOR: TypographyKeyTokens = TypographyKeyTokens.BodyMedium

    /** Draws [content] with the content colour of [contentColor] and the text style of [textStyle]. */
    @Composable
    @JvmStatic
    fun Scaffold(contentColor: ColorSchemeKeyTokens, textStyle: TypographyKeyTokens, content: ComposableLambda) {
        ProvideContentColorTextStyle(contentColor.value, textStyle.value) { content.invoke(currentComposer, 0) }
    }
}

/** The tokens of a primary line (on-surface, body large). */
internal object ScaffoldColors {
    @JvmField val SURFACE: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    @JvmField val CONTENT: TypographyKeyTokens = TypographyKeyTokens.BodyLarge
}
