package palette

import androidx.compose.runtime.staticCompositionLocalOf

object PaletteLocals {
    /** The palette mode a screen asks for; null where none is provided, so the theme's own applies. */
    @JvmField val mode = staticCompositionLocalOf<PaletteMode?> { null }
}
