// Stands in for the renamed members of Compose text classes that app.imagegen.ImageGenerationAction reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.imagegen

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.InputIdentifier
import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale
import textfield.TextSnapshot

/** The field's text at this moment (TextFieldState.text, read once). */
internal fun TextFieldState.snapshot(): TextSnapshot = TextSnapshot(text)

/** TextFieldValue.annotatedString: the value's text with its styles. */
internal val TextFieldValue.content: AnnotatedString get() = annotatedString

/** DateInputFormat.patternWithoutDelimiters: the pattern the typed digits are parsed with. */
internal val DateInputFormat.code: String get() = patternWithoutDelimiters

/**
 * DateInputValidator.validate for the single-date field: the error text of [date] ("" when valid).
 * The merged copy carries no input identifier, so it is the one fixed at its only call site, the
 * single date input's.
 */
internal fun DateInputValidator.format(date: CalendarDate?, locale: Locale): String =
    validate(date, InputIdentifier.SingleDateInput, locale)
