package app.typography

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the design system. */
object FontWeights {
    val display = FontWeight.SemiBold
    val body = FontWeight.Normal
}
