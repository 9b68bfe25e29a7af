// Stands in for renamed members of Compose's AnnotatedString and its ranges.
package y5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** The string's text. */
val AnnotatedString.Y: String get() = text

/** The string's span style ranges. */
fun AnnotatedString.b(): List<AnnotatedString.Range<SpanStyle>> = spanStyles

/** A range's start. */
val <T> AnnotatedString.Range<T>.b: Int get() = start

/** A range's end. */
val <T> AnnotatedString.Range<T>.c: Int get() = end
