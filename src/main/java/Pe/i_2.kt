package Pe

import androidx.compose.ui.graphics.Color
import o9.o_2

/** The filled (primary) button colours: light text on a dark container, no border. */
object i_2 {
    @JvmField val b: o_2 = o_2(
        Color(0xFF1A1A1A).packed(), Color.White.packed(),
        Color.Black.copy(alpha = 0.12f).packed(), Color.Black.copy(alpha = 0.38f).packed(),
        Color.Unspecified.packed(),
    )

    private fun Color.packed(): Long = value.toLong()
}
