package app.imagefeed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.grok.media.ChildNode
import video.option.showOptionSnackbar

/**
 * The lightbox's options button for its selected [video]: a tap opens the video's options menu
 * (video.option's option snackbar) under the button; a chosen entry hands that video to [onSelect].
 */
@Composable
fun LightboxVideoOptions(video: ChildNode, modifier: Modifier = Modifier, onSelect: (ChildNode) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = "Video options")
        }
        showOptionSnackbar(
            isVisible = expanded,
            live = video.isAvailable,
            onOptionClicked = onSelect,
            onDismissRequest = { expanded = false },
            action = video,
            anchor = Offset.Zero,
        )
    }
}
