package phrase

import y5.h_2

/**
 * Data class used for phrase chunking results.
 *
 * @param annotatedString The original styled text.
 * @param phraseSegments Index markers at the phrase boundaries.
 * @param isComplete Whether this chunked text represents the full message.
 */
data class PhraseAnnotatedString(
    val annotatedString: h_2,
    val phraseSegments: List<Int>,
    val isComplete: Boolean
)
