/*
 * Copies an external string into the editable text state, but only when the snapshot text differs,
 * so equal text never opens an edit. The edit is normalized and committed, and finishEdit(false)
 * runs in finally even if replace, normalize or commit throws.
 */
package app.chat3

import concurrent.TaskScope
import runtime.MutableValueState
import textfield.EditBufferOps
import textfield.EditableText

class TextFieldSyncCoroutine(
    val text: String,
    val textState: MutableValueState<EditableText>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val current = textState.value
        val editableText = current.snapshot()
        val currentText = editableText.text.toString()
        if (currentText != text) {
            val value = textState.value
            val builder = value.startEdit()
            try {
                // The range 0 until the current length covers every character, so for example
                // "hello" replaced by "hi" leaves exactly "hi".
                builder.replace(0, builder.chars.length, text)
                EditBufferOps.normalize(builder)
                value.commitEdit(builder)
            } finally {
                value.finishEdit(false)
            }
        }
    }
}
