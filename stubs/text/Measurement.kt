// Stands in for Compose UI's TextLayoutResult under a renamed name, with its paragraphs.
package text

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

typealias Measurement = TextLayoutResult

/** TextLayoutResult.multiParagraph. */
val TextLayoutResult.paragraphs: MultiParagraph
    get() = multiParagraph
