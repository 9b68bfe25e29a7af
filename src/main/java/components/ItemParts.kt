package components

import androidx.compose.ui.graphics.Color

/** Gives the color to fill an item's shape with, read on every draw. */
fun interface ColorSource {
    fun color(): Color
}

/** The host an item of a chat row is laid out in. */
interface ItemHost
