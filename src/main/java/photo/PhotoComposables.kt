package photo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brivevel.FeedState
import composebridge.runComposable

/** The photo controls of the prompt bar, in compiled-Compose form. */
object PhotoComposables {
    /**
     * The photo button ([onPick] on a click, [onLongClick] on a long press) and the second button
     * ([onSecond]); while [showPrompt], the photo access prompt, closed by [onDismiss]. [scope] is
     * the page's state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PhotoPickerPanel(
        onPick: Function0<*>,
        scope: FeedState?,
        showPrompt: Boolean,
        onDismiss: Function0<*>,
        onSecond: Function0<*>,
        onLongClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = stringResource(PHOTO_GALLERY_TITLE),
                    modifier = Modifier
                        .combinedClickable(onLongClick = { onLongClick() }, onClick = { onPick() })
                        .padding(12.dp),
                )
                IconButton(onClick = { onSecond() }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            if (showPrompt) {
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    title = { Text(stringResource(PHOTO_ACCESS_TITLE)) },
                    text = { Text(stringResource(PHOTO_ACCESS_DESCRIPTION)) },
                    confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
                )
            }
        }
    }

    /** The string ids that res/values/code_strings.xml fixes for the photo controls. */
    private const val PHOTO_GALLERY_TITLE = 0x7f110187
    private const val PHOTO_ACCESS_DESCRIPTION = 0x7f11018a
    private const val PHOTO_ACCESS_TITLE = 0x7f11018b
}
