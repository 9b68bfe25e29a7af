// The blurred background of the shared components' floating buttons; like the app's other blur, it paints the background and tint without a blur.
package grok.ui.designsystem

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The source a blur is taken from: the app's blur state. */
typealias BlurState = app.ui.blur.BlurState

/** The color laid over a blurred background. */
data class BlurTint(val color: Color)

/** Fills the element with [background] and [tint] over it, as the blur of [state]'s source would be seen. */
@Suppress("UNUSED_PARAMETER")
fun Modifier.blurredBackground(state: BlurState, background: Color, tint: BlurTint): Modifier =
    background(background).background(tint.color)
