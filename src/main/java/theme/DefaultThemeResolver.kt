/*
 * Maps each ThemeVariant to a palette from ThemePalettes, between the b0 and q calls on the
 * composer cast to t_2.
 */
package theme

import appearance.ThemeVariant
import z4.p_2
import z4.t_2
import z4.*

/**
 * Default resolver that maps a [ThemeVariant] to a [ThemePalette].
 */
object DefaultThemeResolver : ThemeResolver {
    @JvmField val DEFAULT: DefaultThemeResolver = this

    override fun resolve(themeVariant: ThemeVariant, composer: p_2): ThemePalette {
        val composerImpl = composer as t_2
        composerImpl.b0(-1639421755)
        // With no else branch, the when must cover every ThemeVariant value.
        val palette = when (themeVariant) {
            ThemeVariant.DEFAULT_DARK -> ThemePalettes.defaultDark.value
            ThemeVariant.VIVID_DARK -> ThemePalettes.vividDark.value
            ThemeVariant.DEFAULT_LIGHT -> ThemePalettes.defaultLight.value
        }
        composerImpl.q(false)
        return palette
    }
}
