package app.ui.compose3

import app.lambda.dispatch.DispatchConfig

/** The UI's default settings; `app.effects.StateSetter` reads [DEFAULT] before it toggles its flag. */
object UiDefaults {
    @JvmField
    val DEFAULT: DispatchConfig = DispatchConfig()
}
