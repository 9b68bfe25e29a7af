package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import controller.SheetController

/**
 * The lightbox's sheet over the whole screen: [content] above its [bottomBar], under a drag handle (when
 * [showDragHandle]) and a close button that dismisses the sheet through [controller]. The sheet covers the screen, so
 * there is no outside to tap ([dismissOnClickOutside]); back ([dismissOnBackPress]) is the root stack's, which pops
 * the lightbox with its predictive animation.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MediaSheetScaffold(
    modifier: Modifier,
    bottomBar: @Composable () -> Unit,
    showDragHandle: Boolean,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    controller: SheetController,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).safeDrawingPadding()) {
        Box(Modifier.fillMaxWidth()) {
            if (showDragHandle) {
                Box(
                    Modifier.align(Alignment.TopCenter).padding(top = 8.dp).size(32.dp, 4.dp)
                        .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(2.dp))
                )
            }
            IconButton(onClick = { controller.dismiss() }, modifier = Modifier.align(Alignment.TopStart)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.lightbox_close))
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) { content() }
        bottomBar()
    }
}
