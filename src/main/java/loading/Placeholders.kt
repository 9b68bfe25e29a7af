package loading

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The plain backgrounds drawn where an image is not loaded yet. */
object Placeholders {

    private val shades = listOf(
        Color(0xFF2A2A2E),
        Color(0xFF313136),
        Color(0xFF38383E),
        Color(0xFF26262A),
    )

    /** The placeholder color for [seed]; the same seed always gives the same color. */
    fun colorFor(seed: Int): Color = shades[Math.floorMod(seed, shades.size)]

    /** [modifier] with the placeholder background for [seed]. */
    fun placeholder(modifier: Modifier, seed: Int): Modifier = modifier.background(colorFor(seed))
}
