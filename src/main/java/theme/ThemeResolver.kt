package theme

import androidx.compose.runtime.Composer
import appearance.ThemeVariant

/** Picks the palette of a theme variant. */
interface ThemeResolver {
    fun resolve(themeVariant: ThemeVariant, composer: Composer): ThemePalette
}
