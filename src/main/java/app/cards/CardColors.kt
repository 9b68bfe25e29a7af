package app.cards

import androidx.compose.ui.graphics.Color

/** The colours of a card: its container and its content. */
class CardColors(val container: Color, val content: Color)
