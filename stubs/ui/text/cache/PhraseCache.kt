// Stands in for the rich-text library's phrase cache: the fade-in of each revealed phrase of an animated text.
package ui.text.cache

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class PhraseCache {
    private class Fade(val start: Int, val end: Int, val alpha: Animatable<Float, AnimationVector1D>)

    private val fades = mutableStateListOf<Fade>()

    /** Fades the range [start]..[end] in from alpha 0 to 1 over [durationMillis]. */
    suspend fun fadeIn(start: Int, end: Int, durationMillis: Int) {
        val fade = Fade(start, end, Animatable(0f))
        fades.add(fade)
        fade.alpha.animateTo(1f, tween(durationMillis, easing = LinearEasing))
        fades.remove(fade)
    }

    /** Forgets every fade, for a text that starts over. */
    fun clear() = fades.clear()

    /** [text] with the ranges still fading drawn in [color] at their current alpha. */
    fun styled(text: AnnotatedString, color: Color): AnnotatedString {
        if (fades.isEmpty()) return text
        val base = if (color.isSpecified) color else Color.Black
        val builder = AnnotatedString.Builder(text)
        for (fade in fades.toList()) {
            val end = minOf(fade.end, text.length)
            if (fade.start < end) builder.addStyle(SpanStyle(color = base.copy(alpha = base.alpha * fade.alpha.value)), fade.start, end)
        }
        return builder.toAnnotatedString()
    }
}
