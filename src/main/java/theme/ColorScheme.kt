package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Which variant of the dark theme is shown: the standard one, or pure black ("lights out"). */
enum class ThemeKey {
    STANDARD,
    LIGHTS_OUT,
    ;

    val isLightsOut: Boolean
        get() = this == LIGHTS_OUT
}

typealias ThemeMode = ThemeKey

/**
 * The colors of one theme variant. The constructor takes the base roles; the named tokens below
 * are what screens read, each taken from one of the roles.
 */
@Immutable
open class ColorScheme(
    val isDark: Boolean,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val variant: Color,
    val outline: Color,
    val outlineVariant: Color,
    val error: Color,
) {
    val isLight: Boolean get() = !isDark

    val onError: Color get() = Palette.OnError

    val content: Color get() = onBackground
    /** The content color packed, as code in compiled form reads it. */
    val contentColor: Long get() = onBackground.value.toLong()
    val textPrimary: Color get() = onBackground
    val primaryText: Color get() = onBackground
    /** The text colour ([onBackground]) packed, as code in compiled form reads it. */
    @JvmField val textColor: Long = onBackground.value.toLong()
    val iconTint: Color get() = onBackground

    val textSecondary: Color get() = onSurface
    val secondaryText: Color get() = onSurface
    val labelColor: Color get() = onSurface
    val onSurfaceVariant: Color get() = onSurface.copy(alpha = 0.7f)
    @get:JvmName("mutedColor")
    val muted: Color get() = onSurface.copy(alpha = 0.6f)
    /** [muted] packed, as code in compiled form reads it. */
    val mutedColor: Long get() = muted.value.toLong()
    val placeholder: Color get() = onSurface.copy(alpha = 0.5f)
    val disabledContentColor: Color get() = onSurface.copy(alpha = 0.38f)

    val accent: Color get() = primary
    val button: Color get() = primary
    val progressTint: Color get() = primary
    val highlight: Color get() = primary
    /** The highlight color packed, as code in compiled form reads it. */
    val highlightColor: Long get() = primary.copy(alpha = 0.2f).value.toLong()
    val accentVariant: Color get() = secondary

    val container: Color get() = surface
    val surfaceContainer: Color get() = surface
    val menuContainer: Color get() = surface
    val surfaceVariant: Color get() = variant
    val surfaceAlt: Color get() = variant
    val containerVariant: Color get() = variant
    val selectedBackground: Color get() = variant

    val border: Color get() = outline
    val divider: Color get() = outlineVariant

    val topBar: Color get() = background
    val imageBackdrop: Color get() = background
    val hazeTint: Color get() = background.copy(alpha = 0.7f)
    @get:JvmName("scrimColor")
    val scrim: Color get() = Palette.Scrim
    @get:JvmName("overlayColor")
    val overlay: Color get() = Palette.Scrim

    // The roles under the short names that code in compiled form reads, as packed color values.
    val b: Long get() = primary.value.toLong()
    val c: Long get() = secondary.value.toLong()
    val c_3: Long get() = onBackground.value.toLong()
    val d: Long get() = onSurface.value.toLong()
    val e: Long get() = variant.value.toLong()
    val h: Long get() = outlineVariant.value.toLong()
    val k: Long get() = variant.value.toLong()
    val n: Long get() = surface.value.toLong()

    /** The same colors with a different primary color. */
    fun withPrimary(color: Color): ColorScheme = ColorScheme(
        isDark, color, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface,
        variant, outline, outlineVariant, error,
    )

    companion object {
        /** The tint of a control that can't act: the palette's muted grey, packed. */
        @get:JvmName("mutedPacked")
        val muted: Long = Palette.muted.value.toLong()

        /** The dimmed overlay color of the palette, packed. */
        @get:JvmName("dimmedPacked")
        val dimmed: Long = Palette.dimmed.value.toLong()
    }
}

/** The fixed colors the schemes are built from. */
object Palette {
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)
    val Gray = Color(0xFF8E8E93)
    val DarkGray = Color(0xFF3A3A3C)
    val Background = Color(0xFF141414)
    val Surface = Color(0xFF1F1F1F)
    val Border = Color(0xFF2E2E30)
    val Accent = Color(0xFF1D9BF0)
    val Highlight = Color(0xFF3F8CFF)
    val Error = Color(0xFFF4212E)
    val OnError = Color(0xFFFFFFFF)
    val Scrim = Color(0x99000000)
    val OnOverlay = Color(0xFFFFFFFF)

    @get:JvmName("whiteColor")
    val white: Color get() = White
    @get:JvmName("blackColor")
    val black: Color get() = Black
    @get:JvmName("scrimColor")
    val scrim: Color get() = Scrim
    @get:JvmName("overlayColor")
    val overlay: Color get() = Scrim
    @get:JvmName("overlayContentColor")
    val overlayContent: Color get() = OnOverlay
    @get:JvmName("mutedColor")
    val muted: Color get() = Gray
    @get:JvmName("dimmedColor")
    val dimmed: Color get() = Color(0x66000000)
}

/** The colors of a theme variant as the theme provides them. */
class ThemeColors(
    isDark: Boolean,
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    variant: Color,
    outline: Color,
    outlineVariant: Color,
    error: Color,
) : ColorScheme(
    isDark, primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface,
    variant, outline, outlineVariant, error,
) {
    companion object {
        /** The surface color of the current theme. */
        @JvmStatic
        @JvmName("surface")
        fun surface(composer: Composer): Color = AppTheme.colors(composer).surface
    }
}

/** The schemes of the two theme variants. */
object ColorSchemes {
    val standard: ThemeColors = ThemeColors(
        isDark = true,
        primary = Palette.White,
        onPrimary = Palette.Black,
        secondary = Palette.Accent,
        onSecondary = Palette.White,
        background = Palette.Background,
        onBackground = Palette.White,
        surface = Palette.Surface,
        onSurface = Color(0xFFB9B9BE),
        variant = Color(0xFF2A2A2C),
        outline = Palette.Border,
        outlineVariant = Color(0xFF242426),
        error = Palette.Error,
    )

    val lightsOut: ThemeColors = ThemeColors(
        isDark = true,
        primary = Palette.White,
        onPrimary = Palette.Black,
        secondary = Palette.Accent,
        onSecondary = Palette.White,
        background = Palette.Black,
        onBackground = Palette.White,
        surface = Color(0xFF111111),
        onSurface = Color(0xFFB9B9BE),
        variant = Color(0xFF1C1C1E),
        outline = Color(0xFF262628),
        outlineVariant = Color(0xFF1A1A1A),
        error = Palette.Error,
    )

    fun forKey(key: ThemeKey): ThemeColors = when (key) {
        ThemeKey.STANDARD -> standard
        ThemeKey.LIGHTS_OUT -> lightsOut
    }
}

/** Builds the colors of a theme variant. */
open class ColorSchemeProvider {
    open fun create(mode: ThemeKey): ThemeColors = ColorSchemes.forKey(mode)

    fun colors(mode: ThemeKey): ThemeColors = create(mode)

    /** [create] for [mode], or for the standard key when there is none. */
    @JvmName("createOrStandard")
    fun create(mode: ThemeKey?): ThemeColors = create(mode ?: ThemeKey.STANDARD)

    /** The same as [create]; the composer is not needed to build colors. */
    fun create(mode: ThemeKey, composer: Composer): ThemeColors = create(mode)

    fun provide(mode: ThemeKey, composer: Composer): ThemeColors = create(mode)

    fun resolve(mode: ThemeKey, composer: Composer): ThemeColors = create(mode)

    /** [create] under the short name that the screens call. */
    fun a(mode: ThemeKey): ThemeColors = create(mode)

    fun a(mode: ThemeKey, composer: Composer): ThemeColors = create(mode)
}

typealias ColorsFactory = ColorSchemeProvider

typealias ThemeColorsFactory = ColorSchemeProvider

typealias AppColors = ColorScheme
