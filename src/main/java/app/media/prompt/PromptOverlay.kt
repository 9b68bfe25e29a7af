/*
 * Shows a prompt as white text on a half-transparent black band across the full width, appearing
 * and disappearing with AnimatedVisibility's default animation.
 */
package app.media.prompt

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.blur.BlurState

/** [prompt] over the bottom of an image while [visible], on a dark scrim. */
@Composable
fun PromptOverlay(visible: Boolean, prompt: String, blurState: BlurState, modifier: Modifier) {
    AnimatedVisibility(visible, modifier) {
        // The background comes before the padding, so the dark band also covers the 12 dp of
        // padding around the text.
        Text(prompt, Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.5f)).padding(12.dp), color = Color.White)
    }
}
