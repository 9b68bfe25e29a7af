// Hands TextStyle's colour on under its compiled getter's name, as the merged lambdas of this package call it.
package app.widget.update

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The style's text colour. */
internal fun TextStyle.color(): Color = color
