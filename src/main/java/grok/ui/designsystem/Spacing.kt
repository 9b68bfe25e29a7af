package grok.ui.designsystem

import androidx.compose.ui.unit.Dp
import theme.AppSpacing

/** The spacing of the shared components' sections, from the app's spacing steps. */
object Spacing {
    /** Padding between a section and the screen's edges. */
    val screenPadding: Dp get() = AppSpacing.Default.large

    /** Space below a section's title. */
    val titleBottomPadding: Dp get() = AppSpacing.Default.small

    /** Space between the items of a row. */
    val itemSpacing: Dp get() = AppSpacing.Default.small
}
