/*
 * Lays out the media screen's top-right icon buttons in a row: an optional extend button, a share
 * button that always shows, and an arrow that toggles the expanded state.
 */
package app.media.topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The media screen's top-right buttons: extend (when [onExtend] is given), the action, and expand or collapse. */
@Composable
fun MediaTopActions(
    onActionClick: () -> Unit,
    isExpanded: Boolean,
    onToggleExpanded: () -> Unit,
    modifier: Modifier,
    onExtend: (() -> Unit)?,
) {
    Row(modifier) {
        // The extend button is only shown when a callback is given; passing null hides it.
        if (onExtend != null) {
            IconButton(onClick = onExtend) { Icon(Icons.Filled.Add, "Extend") }
        }
        IconButton(onClick = onActionClick) { Icon(Icons.Filled.Share, "Share") }
        IconButton(onClick = onToggleExpanded) {
            // The arrow points up while expanded and down while collapsed, and has no content
            // description.
            Icon(if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
        }
    }
}
