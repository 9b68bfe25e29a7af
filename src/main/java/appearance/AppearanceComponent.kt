package appearance

import app.settings.SettingsViewModel
import theme.ThemeKey

/** The settings screen's actions, under the name its appearance row uses. */
typealias AppearanceComponent = SettingsViewModel

/**
 * An action of the appearance row on [component]; [kind] names it. Kind 3: the theme picker's
 * choice, which selects the picked theme.
 */
class AppearanceLambda(private val component: AppearanceComponent, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> component.selectTheme(p1 as ThemeKey)
            else -> error("AppearanceLambda: no action for kind $kind")
        }
        return Unit
    }
}
