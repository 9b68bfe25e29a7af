package input

import androidx.compose.ui.text.TextStyle

/** How the prompt input draws its label: in [labelStyle]. */
data class InputTheme(val labelStyle: TextStyle = TextStyle.Default)
