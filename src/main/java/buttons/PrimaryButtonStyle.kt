package buttons

import androidx.compose.ui.graphics.Color

/** The look of the app's primary (filled) button: its [container] and [content] colours. */
class PrimaryButtonStyle(
    val container: Color = Color.White,
    val content: Color = Color.Black,
)
