package textfield

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

/** The text of a field at one moment. */
data class TextSnapshot(@JvmField val text: CharSequence)

/** A pending edit of a field's text. */
class EditBuffer(initial: CharSequence) {
    val chars = StringBuilder(initial)

    fun replace(start: Int, end: Int, text: CharSequence) {
        chars.replace(start, end, text.toString())
    }
}

/** A text field's text, edited through a buffer that is committed at once. */
class EditableText(val state: TextFieldState = TextFieldState()) {
    fun snapshot(): TextSnapshot = TextSnapshot(state.text)

    /** Whether the field holds any text other than blanks. */
    fun hasContent(): Boolean = state.text.isNotBlank()

    fun startEdit(): EditBuffer = EditBuffer(state.text)

    fun commitEdit(buffer: EditBuffer) {
        state.setTextAndPlaceCursorAtEnd(buffer.chars.toString())
    }

    /** Ends the edit; the buffer was committed or is dropped. */
    fun finishEdit(keepSelection: Boolean) {}
}

object EditBufferOps {
    /** Turns Windows and old Mac line ends into "\n". */
    fun normalize(buffer: EditBuffer) {
        val normalized = buffer.chars.toString().replace("\r\n", "\n").replace('\r', '\n')
        if (normalized != buffer.chars.toString()) buffer.replace(0, buffer.chars.length, normalized)
    }
}
