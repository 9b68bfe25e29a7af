package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** The corner shapes of the app. */
@Immutable
class AppShapes(
    val small: Shape = RoundedCornerShape(8.dp),
    val medium: Shape = RoundedCornerShape(12.dp),
    val large: Shape = RoundedCornerShape(20.dp),
    val card: Shape = RoundedCornerShape(16.dp),
    val pill: Shape = RoundedCornerShape(50),
) {
    companion object {
        val Default = AppShapes()
    }
}

/** Colors of icons that keep their color in every theme variant. */
@Immutable
class IconColors(val rating: Color = Color(0xFFFFC53D))

/**
 * The current theme values. The composable getters read them from the composition; the functions
 * that take a Composer do the same for code that passes the composer by hand.
 */
object AppTheme {

    val colors: ColorScheme
        @Composable get() = LocalAppColors.current
            ?: LocalAppColorsFactory.current.create(LocalThemeMode.current ?: ThemeKey.STANDARD)

    val typography: AppTypography
        @Composable get() = LocalTypography.current
            ?: LocalTypographyFactory.current.create(LocalThemeMode.current ?: ThemeKey.STANDARD)

    val spacing: AppSpacing
        @Composable get() = LocalSpacingFactory.current.create(LocalThemeMode.current ?: ThemeKey.STANDARD)

    val shapes: AppShapes
        get() = AppShapes.Default

    val iconColors: IconColors
        get() = IconColors()

    @Composable
    fun colors(): ColorScheme = colors

    @Composable
    fun typography(): AppTypography = typography

    @JvmStatic
    fun colors(composer: Composer): ColorScheme = currentColors(composer)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = currentTypography(composer)

    @JvmStatic
    fun shapes(composer: Composer): AppShapes = AppShapes.Default
}

@OptIn(InternalComposeApi::class)
internal fun currentThemeKey(composer: Composer): ThemeKey = composer.consume(LocalThemeMode) ?: ThemeKey.STANDARD

@OptIn(InternalComposeApi::class)
internal fun currentColors(composer: Composer): ColorScheme =
    composer.consume(LocalAppColors) ?: composer.consume(LocalAppColorsFactory).create(currentThemeKey(composer))

@OptIn(InternalComposeApi::class)
internal fun currentTypography(composer: Composer): AppTypography =
    composer.consume(LocalTypography) ?: composer.consume(LocalTypographyFactory).create(currentThemeKey(composer))

/**
 * Theme access for code in compiled form: the current colors and styles, and a modifier
 * materialized for a layout node.
 */
open class ThemeAccessors {
    fun colors(composer: Composer): ColorScheme = currentColors(composer)

    fun typography(composer: Composer): AppTypography = currentTypography(composer)

    fun shapes(composer: Composer): AppShapes = AppShapes.Default

    fun themeMode(composer: Composer): ThemeKey = currentThemeKey(composer)

    /** Resolves the composed parts of [modifier] in [composer], as a layout node needs. */
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

object ThemeAccess : ThemeAccessors() {
    /** The current theme's extended colours (see [ExtendedColors]). */
    fun extendedColors(composer: Composer): ExtendedColors = ExtendedColors(colors(composer))

    /** LazyColumn in compiled form (the same merged helpers as B9.i_2.f); bit n of [defaults] leaves parameter n out. */
    fun lazyColumn(
        modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
        overscrollEffect: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = B9.i_2.f(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, defaults)
}

object Materials : ThemeAccessors()

object ComposeHelpers2 : ThemeAccessors()

/** [ThemeAccessors]' calls as statics (code in compiled Java form calls them on the class), and the theme's values. */
object ModifierApplier {
    val colors: ColorScheme
        @Composable get() = AppTheme.colors

    val typography: AppTypography
        @Composable get() = AppTheme.typography

    @JvmStatic
    fun colors(composer: Composer): ColorScheme = currentColors(composer)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = currentTypography(composer)

    @JvmStatic
    fun shapes(composer: Composer): AppShapes = AppShapes.Default

    @JvmStatic
    fun themeMode(composer: Composer): ThemeKey = currentThemeKey(composer)

    /** Resolves the composed parts of [modifier] in [composer], as a layout node needs. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** Runs the composable [block] in [composer]'s composition and returns its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)
