package compose

import app.imagefeed.LightboxComponent
import app.navigation.EnvironmentMode
import theme.ThemeContent

/** The lightbox as a screen of the root stack, themed by [mode]. */
internal fun LightboxComponent.toContent(mode: EnvironmentMode): ThemeContent = ThemeContent(this, mode)
