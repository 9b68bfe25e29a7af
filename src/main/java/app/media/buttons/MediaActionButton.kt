package app.media.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.actions.MediaActions

/** The actions button on a finished media item; it offers "share" while [busy] is false. */
@Composable
fun MediaActionButton(busy: Boolean, actions: MediaActions, onAction: (String) -> Unit, modifier: Modifier) {
    IconButton(onClick = { onAction("share") }, enabled = !busy, modifier = modifier) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
}
