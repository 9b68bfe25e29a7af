/*
 * Types a status line out character by character: an Animatable counts from zero up to the text's
 * length, and the Text shows that many leading characters.
 */
package app.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Writes [text] out character by character over [animationSpec]; with [repeat] it starts over when done. */
@Composable
fun AnimatedStatusText(
    text: String,
    modifier: Modifier = Modifier,
    animationSpec: AnimationSpec<Float>,
    style: TextStyle,
    repeat: Boolean,
) {
    // Keyed on text, so a new string starts from a fresh count.
    val shown = remember(text) { Animatable(0f) }
    LaunchedEffect(text, repeat) {
        do {
            shown.snapTo(0f)
            shown.animateTo(text.length.toFloat(), animationSpec)
        } while (repeat)
    }
    // toInt truncates: at 2.7, two characters show.
    Text(text = text.take(shown.value.toInt()), modifier = modifier, style = style)
}
