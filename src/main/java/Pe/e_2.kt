package Pe

import androidx.compose.ui.graphics.Color
import o9.o_2

/** The icon button colours: dark content on no container, no border. */
object e_2 {
    @JvmField val b: o_2 = o_2(
        Color.Transparent.packed(), Color(0xFF1A1A1A).packed(),
        Color.Transparent.packed(), Color.Black.copy(alpha = 0.38f).packed(),
        Color.Unspecified.packed(),
    )

    private fun Color.packed(): Long = value.toLong()
}
