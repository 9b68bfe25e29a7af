package Pe

import androidx.compose.ui.graphics.Color
import o9.o_2

/** The destructive button colours: light text on a red container, no border (a delete confirmation's button). */
object c_2 {
    @JvmField val b: o_2 = o_2(
        Color(0xFFD32F2F).packed(), Color.White.packed(),
        Color.Black.copy(alpha = 0.12f).packed(), Color.Black.copy(alpha = 0.38f).packed(),
        Color.Unspecified.packed(),
    )

    private fun Color.packed(): Long = value.toLong()
}
