/*
 * Draws a share sheet pinned to the bottom of the screen, listing share destinations as radio
 * rows. The dialog keeps no state of its own: the selected destination comes from the caller and
 * is only read to mark rows. A tap reports the picked destination and at once completes the dialog
 * with a Share for it wrapped in ActionEventWrapper, while the cancel button completes it with a
 * wrapper holding null.
 */
package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.grok.media.CopyLinkDestination
import app.grok.media.Share
import app.grok.media.ShareDestination
import app.media.ActionEventWrapper

/**
 * The media's share dialog over the bottom of the screen: a row for each of [items] ([selected] marked); a tap picks
 * the destination ([onItemSelect]) and completes the dialog with the share to it ([onSelectionComplete]); cancel
 * completes it with no action.
 */
@Composable
fun DialogContent(
    items: List<ShareDestination>,
    selected: ShareDestination?,
    onItemSelect: (Any?) -> Unit,
    onSelectionComplete: (Any) -> Unit,
) {
    // Filling the screen with bottom-centre alignment is what pins the surface to the bottom edge.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                for (item in items) {
                    // Only the copy-link destination has its own label; every other destination
                    // reads as share via, so two such destinations show the same text.
                    val label = if (item == CopyLinkDestination.INSTANCE) R.string.lightbox_copy_link else R.string.lightbox_share_via
                    Row(
                        Modifier.fillMaxWidth().selectable(item == selected) {
                            // onItemSelect runs before onSelectionComplete, so the caller has the
                            // pick before the dialog completes.
                            onItemSelect(item)
                            onSelectionComplete(ActionEventWrapper(Share(item)))
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onClick leaves the radio button as a display of the state; taps
                        // go to the row.
                        RadioButton(item == selected, null)
                        Text(stringResource(label))
                    }
                }
                // Cancel wraps null instead of a Share, which is how a caller tells dismissal from
                // a pick.
                TextButton(onClick = { onSelectionComplete(ActionEventWrapper(null)) }, Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.lightbox_cancel))
                }
            }
        }
    }
}
