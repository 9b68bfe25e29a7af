package buttonstyles

import androidx.compose.ui.graphics.Color

/** The button sizes under the name the media library's header uses. */
typealias ButtonSize = app.ui.button.ButtonSize

/** The look of an app button: its container colour, the theme's when unspecified. */
class ButtonAppearance(val containerColor: Color = Color.Unspecified)
