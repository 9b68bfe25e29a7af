package phrase

import ui.text.annotated.PhraseOptions
import y5.h_2
import y5.*

object PhraseSplitter {

    /** Default delimiter set includes punctuation, whitespace, and common CJK and Ethiopic marks. */
    val PUNCTUATION = listOf(
        ' ', '.', '!', '?', ',', ';', ':', '\n', '\r', '\t',
        '…', '—', '·', '¡', '¿', '。', '、', '，', '？', '！',
        '：', '；', '…', '¡', '¿', '\u1362', '\u1363', '\u1364', '\u1365', '\u1366', '\u1367', '\u1368'
    )


    /**
     * Splits [annotatedString] text into phrase segments.
     *
     * @param annotatedString The full formatted text input.
     * @param options Controls phrase rules (e.g., max length, punctuation).
     * @param isComplete Whether the current chunk marks the end of the full message.
     * @return A [PhraseAnnotatedString] with phrase boundary metadata.
     */
    fun splitPhrases(
        annotatedString: h_2,
        options: PhraseOptions,
        isComplete: Boolean
    ): PhraseAnnotatedString {
        val text = annotatedString.Y
        val styleChanges = mutableListOf<Int>()
        styleChanges.add(0)
        styleChanges.add(text.length)

        annotatedString.b().forEach {
            styleChanges.addAll(listOf(it.b, it.c))
        }

        // Style ranges may repeat or overlap, so sorting and deduplicating leaves increasing cut
        // points from 0 to text.length.
        val sortedChanges = styleChanges.sorted().filter { it <= text.length }.distinct()

        // Adjacent cut points become substrings; cuts [0, 4, 10] give text[0, 4) and text[4, 10).
        val phrases = sortedChanges.zipWithNext { start, end -> text.substring(start, end) }

        val delimiters = options.delimiters ?: PUNCTUATION

        // Adjacent delimiters leave empty pieces, and a piece counts one extra position below
        // only when a delimiter follows it in the text.
        val newPhrases = phrases.map { phrase ->
            phrase.split(*delimiters.toCharArray())
        }.flatten()

        val newSnapshots = mutableListOf(0)
        newPhrases.forEachIndexed { index, phrase ->
            if (index != newPhrases.lastIndex) {
                val start = newSnapshots.last()
                // Long pieces get an extra cut at maxPhraseLength; with max 10, a 13-char piece
                // gets one, a 12-char piece does not.
                if (phrase.length > options.maxPhraseLength * 1.2) {
                    newSnapshots.add(start + options.maxPhraseLength)
                }

                // Advance past the phrase and its delimiter, never beyond the text
                val end = start + phrase.length
                val step = if (end < text.length && text[end] in delimiters) 1 else 0
                newSnapshots.add(minOf(text.length, end + step))
            }
        }

        // Close the final phrase when the text is complete or ends with a delimiter
        val lastPhrase = newPhrases.lastOrNull()
        if (isComplete) {
            // Always add a snapshot for the final position if isComplete is true.
            newSnapshots.add(text.length)
        } else {
            if (lastPhrase?.lastOrNull() in delimiters) {
                newSnapshots.add(text.length)
            }
        }
        // Duplicates from clamping and the final text.length are removed, so boundaries stay
        // unique.
        return PhraseAnnotatedString(annotatedString, newSnapshots.distinct().filter { it <= text.length }, isComplete)
    }
}
