package grok.ui.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** How an option card is colored. */
enum class CardStyle {
    Default;

    /** The color of the card's text. */
    @Composable
    fun contentColor(): Color = AppTheme.colors.textPrimary

    /** The card's fill. */
    @Composable
    fun backgroundColor(): Color = AppTheme.colors.surface
}
