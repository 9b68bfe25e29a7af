package app.media.extend

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A finished video that can be extended; [value] is its video id. */
data class VideoExtension(val value: String)

/** The button that asks to extend the video [videoId]. */
@Composable
fun ExtendVideoButton(videoId: String, modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text("Extend video") }
}
