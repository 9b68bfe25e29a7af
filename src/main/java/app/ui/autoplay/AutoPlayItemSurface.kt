package app.ui.autoplay

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.grok.media.ContentState
import model.PlayableState

/**
 * The focus layer of an autoplay feed cell, drawn over the cell's content. While [focused], the
 * cell is outlined in [highlightColor], [borderWidth] pixels wide (a 2 dp line when 0), and a tap
 * on it ends the focus ([onDismiss]). [media] (the state of the cell's video), [playable] (its
 * finished video) and [onAction] (which runs an action on the cell's post) belong to the cell's
 * own controls, drawn under this layer; the outline reads none of them. Nothing is drawn while the
 * cell is not focused.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AutoPlayItemSurface(
    focused: Boolean,
    media: ContentState?,
    onAction: (Any?) -> Unit,
    onDismiss: () -> Unit,
    playable: PlayableState?,
    modifier: Modifier?,
    highlightColor: Color,
    borderWidth: Long,
) {
    if (!focused) return
    val width = if (borderWidth > 0L) with(LocalDensity.current) { borderWidth.toFloat().toDp() } else 2.dp
    Box(
        (modifier ?: Modifier)
            .fillMaxSize()
            .border(width, highlightColor)
            .clickable(onClick = onDismiss)
    )
}
