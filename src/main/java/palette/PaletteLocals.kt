package palette

import androidx.compose.runtime.staticCompositionLocalOf

object PaletteLocals {
    /** The palette mode a screen asks for; null where none is provided, so the theme's own applies. */
    @JvmField val mode = staticCompositionLocalOf<PaletteMode?> { null }

    /** The colors provided to the content below, or null to build them with [localFactory]. */
    @JvmField val localPalette = theme.LocalAppColors

    /** Builds the colors where none are provided. */
    @JvmField val localFactory = theme.LocalAppColorsFactory

    @JvmField val palette = theme.LocalAppColors

    @JvmField val paletteFactory = theme.LocalAppColorsFactory
}
