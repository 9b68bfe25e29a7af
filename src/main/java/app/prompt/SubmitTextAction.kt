package app.prompt

import androidx.compose.runtime.State

/**
 * The submit click of a text-entry sheet: hands the text in [text] at the time of the click to
 * [callback]. [kind] tells the sheets apart (0 the prompt sheet, 4 the note sheet); both submit
 * the text as it stands.
 */
class SubmitTextAction(
    @JvmField val kind: Int,
    private val callback: (Any) -> Unit,
    private val text: State<String>,
) : () -> Unit {
    override fun invoke() {
        callback(text.value)
    }
}
