// Stands in for a merged class of Compose foundation's text input statics under a renamed name (the IME's replace on a TextFieldBuffer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.imeReplace

object L_2 {
    /** imeReplace: replaces [start] until [end] of [buffer] with [text], as an IME edit does. */
    @JvmStatic
    fun v(buffer: TextFieldBuffer, start: Int, end: Int, text: CharSequence) {
        buffer.imeReplace(start, end, text)
    }
}
