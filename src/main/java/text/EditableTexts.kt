package text

import textfield.EditableText

/** Edits of a field's [EditableText]. */
object EditableTexts {
    /** Empties the field in one committed edit. */
    @JvmStatic
    fun clear(text: EditableText) {
        val buffer = text.startEdit()
        buffer.replace(0, buffer.chars.length, "")
        text.commitEdit(buffer)
        text.finishEdit(false)
    }
}
