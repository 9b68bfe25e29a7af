package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.grok.media.FeatureConfig
import app.grok.media.MainMedia
import app.media.card.MediaButtonStyle
import app.media.config.MediaCardConfig
import app.media2.MediaAction

/**
 * The card under a media: its prompt, and a button per media action that reports the action to
 * [onAction]. A video card also names the video length in seconds.
 */
@Composable
fun MediaCard(
    mainMedia: MainMedia,
    config: FeatureConfig,
    cardConfig: MediaCardConfig,
    onAction: (MediaAction) -> Unit,
    videoLength: Int,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(mainMedia.imageWithPrompt.prompt)
        Row {
            TextButton(onClick = { onAction(MediaAction.Share) }) { Text(stringResource(MediaAction.Share.labelRes)) }
            if (cardConfig.kind == app.media.card.MediaCardKind.Video) Text("${videoLength}s")
        }
    }
}

/** An icon button coloured by [style]: over media, on a dark scrim. */
@Composable
fun MediaIconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit, style: MediaButtonStyle, modifier: Modifier) {
    val colors = when (style) {
        MediaButtonStyle.OnMediaDarker -> IconButtonDefaults.iconButtonColors(containerColor = Color.Black.copy(alpha = 0.4f), contentColor = Color.White)
        MediaButtonStyle.OnBackground -> IconButtonDefaults.iconButtonColors()
    }
    IconButton(onClick = onClick, modifier = modifier, colors = colors) { Icon(icon, contentDescription) }
}
