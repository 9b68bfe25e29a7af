/*
 * Reads the text from a snapshot of the editable state and passes it as a String to the callback
 * currently held in onTextChanged. Both states are read only when the coroutine runs.
 */
package app.chat3

import concurrent.TaskScope
import runtime.MutableValueState
import textfield.EditableText

class TextCallbackCoroutine(
    val onTextChanged: MutableValueState<Function1<String, Unit>>,
    val textState: MutableValueState<EditableText>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val callback = onTextChanged.value
        val value = textState.value
        val editableText = value.snapshot()
        val text = editableText.text.toString()
        callback.invoke(text)
    }
}
