// Stands in for the renamed members of Compose text classes that app.imagegen.ImageGenerationAction reads.
package app.imagegen

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import textfield.TextSnapshot

/** The field's text at this moment (TextFieldState.text, read once). */
internal fun TextFieldState.snapshot(): TextSnapshot = TextSnapshot(text)

/** TextFieldValue.annotatedString: the value's text with its styles. */
internal val TextFieldValue.content: AnnotatedString get() = annotatedString
