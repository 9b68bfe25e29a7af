package tint

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Background of the send button for one state. */
class SendButtonTint(private val color: Color) {
    fun background(composer: Composer?): Long = color.value.toLong()
}

object SendButtonTints {
    /** The send button's background while it cannot send: a light grey. */
    @JvmField val standard = SendButtonTint(Color(0x33888888))
}
