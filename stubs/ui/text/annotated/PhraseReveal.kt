// Stands in for the rich-text library's phrase reveal of an animated text: splitting it, showing phrase after phrase, and the shown text with its fades.
package ui.text.annotated

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import phrase.PhraseAnnotatedString
import phrase.PhraseSplitter
import ui.text.cache.PhraseCache

/**
 * Reveals the phrases of [phrase] after the ones already shown: each phrase joins [shownText]
 * and fades in over the options' duration; the next starts when the overlap fraction of that
 * time is left. Without [animate], the whole text shows at once.
 */
class TextLayoutFactory(
    private val phrase: MutableState<PhraseAnnotatedString>,
    private val shownText: MutableState<AnnotatedString>,
    private val animate: Boolean,
    private val phraseIndex: MutableIntState,
    private val cache: PhraseCache,
    private val scope: CoroutineScope,
    private val overflowState: TextOverflowState,
    private val options: PhraseOptions,
) : () -> Unit {
    private var job: Job? = null

    override fun invoke() {
        val current = phrase.value
        // A text that no longer continues the shown one starts over.
        if (!current.annotatedString.text.startsWith(shownText.value.text)) {
            job?.cancel()
            cache.clear()
            phraseIndex.intValue = -1
            shownText.value = AnnotatedString("")
        }
        if (!animate) {
            job?.cancel()
            cache.clear()
            shownText.value = current.annotatedString
            phraseIndex.intValue = current.phraseSegments.lastIndex
            overflowState.isAnimating = false
            return
        }
        if (job?.isActive == true) return
        job = scope.launch {
            overflowState.isAnimating = true
            while (true) {
                val latest = phrase.value
                val next = phraseIndex.intValue + 1
                if (next > latest.phraseSegments.lastIndex) break
                val start = shownText.value.length
                val end = latest.phraseSegments[next].coerceAtMost(latest.annotatedString.length)
                phraseIndex.intValue = next
                if (end <= start) continue
                shownText.value = latest.annotatedString.subSequence(0, end)
                if (options.fadeIn) launch { cache.fadeIn(start, end, options.durationMillis) }
                // Timed on the composition's frame clock, like the fades.
                val waitMillis = (options.durationMillis * (1.0 - options.overlapFraction)).toLong()
                val from = withFrameMillis { it }
                while (withFrameMillis { it } - from < waitMillis) Unit
            }
            overflowState.isAnimating = false
        }
    }
}

/** The effect run for a new text: split it into phrases, keep them in [phrase] and reveal the new ones. */
fun TextLayoutEffect(
    animate: Boolean,
    text: AnnotatedString,
    options: PhraseOptions,
    phrase: MutableState<PhraseAnnotatedString>,
    onPhrase: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    phrase.value = PhraseSplitter.splitPhrases(text, options, isComplete = true)
    onPhrase()
}

/** The shown text with the phrases still fading drawn in [color] at their alpha. */
class TextLayoutHolder(
    private val shownText: MutableState<AnnotatedString>,
    private val color: Color,
    private val cache: PhraseCache,
) : () -> AnnotatedString {
    override fun invoke(): AnnotatedString = cache.styled(shownText.value, color)
}
