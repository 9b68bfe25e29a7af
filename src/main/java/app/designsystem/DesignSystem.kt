package app.designsystem

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp

/** Fixed colors of the design system. */
object AppColors {
    /** Text drawn over images and video. */
    val overlayText = Color.White
}

/** Corner radii of the design system. */
object Dimens {
    val cornerSmall = 8.dp
    val cornerMedium = 12.dp
}

/** Spacing steps of the design system. */
object Spacing {
    val compact = 8.dp
    val regular = 12.dp
}

/** A color and its on-color. */
data class ColorPair(val color: Color, val onColor: Color)

/** Button colors. */
data class ButtonColors(val primary: ColorPair, val secondary: ColorPair)

/** Colors of the app's theme that components read. */
data class ThemeColors(val button: ButtonColors)

/** Makes the theme colors for a theme mode. */
fun interface ThemeColorsFactory {
    fun create(mode: Any?): ThemeColors
}

/** The theme's colors, where a theme gives them. */
val LocalThemeColors = staticCompositionLocalOf<ThemeColors?> { null }

/** Builds colors where the theme gives none: the primary button takes the primary and on-primary of the theme variant [mode]. */
val LocalThemeColorsFactory = staticCompositionLocalOf {
    ThemeColorsFactory { mode ->
        val scheme = theme.ColorSchemes.forKey(mode as? theme.ThemeKey ?: theme.ThemeKey.STANDARD)
        ThemeColors(ButtonColors(ColorPair(scheme.primary, scheme.onPrimary), ColorPair(Color.Gray, Color.White)))
    }
}

/** The theme mode, where a theme gives it (the theme's own mode local). */
val LocalThemeMode: androidx.compose.runtime.ProvidableCompositionLocal<theme.ThemeKey?> get() = theme.LocalThemeMode

/** Draws its content only while not [hidden]; the space stays taken either way. */
data class VisibilityElement(val hidden: Boolean) : ModifierNodeElement<VisibilityNode>() {
    override fun create(): VisibilityNode = VisibilityNode(hidden)

    override fun update(node: VisibilityNode) {
        if (node.hidden != hidden) {
            node.hidden = hidden
            node.invalidateDraw()
        }
    }
}

class VisibilityNode(var hidden: Boolean) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        if (!hidden) drawContent()
    }
}
