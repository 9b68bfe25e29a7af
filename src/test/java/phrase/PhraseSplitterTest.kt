package phrase

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.text.annotated.PhraseOptions

/** Streamed text is cut after each delimiter; the open last phrase is closed only once the message is complete. */
class PhraseSplitterTest {
    @Test
    fun boundariesWhileStreamingAndWhenComplete() {
        val text = AnnotatedString("Hello world. Bye")
        assertEquals(listOf(0, 6, 12, 13), PhraseSplitter.splitPhrases(text, PhraseOptions(), false).phraseSegments)
        assertEquals(listOf(0, 6, 12, 13, 16), PhraseSplitter.splitPhrases(text, PhraseOptions(), true).phraseSegments)
    }

    @Test
    fun repeatedPiecesAreEachCut() {
        assertEquals(listOf(0, 3, 6), PhraseSplitter.splitPhrases(AnnotatedString("go go go"), PhraseOptions(), false).phraseSegments)
    }
}
