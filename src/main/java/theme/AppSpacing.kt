package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing steps of the app's layouts. */
@Immutable
class AppSpacing(
    val xxs: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val xxl: Dp = 32.dp,
) {
    companion object {
        val Default = AppSpacing()
    }
}

/** Builds the spacing of a theme variant; every variant uses the same spacing. */
open class SpacingProvider {
    open fun create(mode: ThemeKey): AppSpacing = AppSpacing.Default

    /** [create] for [mode], or for the standard key when there is none. */
    @JvmName("createOrStandard")
    fun create(mode: ThemeKey?): AppSpacing = create(mode ?: ThemeKey.STANDARD)
}

/** Fixed sizes shared by several screens. */
object Dimens {
    val spacing: AppSpacing get() = AppSpacing.Default
    val spinnerSize: Dp = 16.dp
    val iconSize: Dp = 24.dp
    val cornerSmall: Dp = 8.dp
    val cellMinSize: Dp = 96.dp
}

/** Paddings of buttons: [large] across, [small] along. */
object ButtonDimens {
    @JvmField
    val large: Float = 16f

    @JvmField
    val small: Float = 8f
}
