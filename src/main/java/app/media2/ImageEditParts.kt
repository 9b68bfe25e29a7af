// The image edit screen's parts that ComponentsKt calls and no file shows, in their plainest form: the row of the edit's images, the video view, the comparison, the video prompt controls, the requirement dialog, the status label and the caption.
package app.media2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.background
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.media.FeedListener
import coil3.compose.AsyncImage

/**
 * The images of the edit ([items], FeedListener images) as a row of thumbnails; the image of the
 * shown post [postId] is outlined, and a tap reports the image to [onSelectItem].
 */
@Composable
fun EditImagesRow(items: List<*>, postId: W0.w0_2?, onSelectItem: (Any?) -> Unit, modifier: Modifier) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items.filterIsInstance<FeedListener>()) { image ->
            val selected = postId != null && postId.value == image.id
            AsyncImage(
                model = image.url,
                contentDescription = image.prompt,
                modifier = Modifier
                    .size(56.dp)
                    .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary) else Modifier)
                    .clickable { onSelectItem(image) },
            )
        }
    }
}

/**
 * The video of the edited media: its image with a play button; the button reports [onVideoAction]
 * while [enabled], and a tap on the image reports the video's post to [onVideoEvent].
 */
@Composable
fun EditVideoView(
    media: R0.a0_2,
    enabled: Boolean,
    video: R0.e0_2?,
    postId: W0.w0_2?,
    onVideoEvent: (Any?) -> Unit,
    onVideoAction: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        val image = media.b
        if (image != null) {
            AsyncImage(
                model = image.a.url,
                contentDescription = image.b,
                modifier = Modifier.fillMaxWidth().clickable { onVideoEvent(video?.i ?: postId) },
            )
        }
        Button(onClick = onVideoAction, enabled = enabled) { Text(stringResource(R.string.image_edit_play_video)) }
    }
}

/**
 * The edited image beside the comparison with the one before: the image at its [ratio]; pressing
 * the label reports the comparison to [onCompareEvent], and its switch reports the new state to
 * [onCompareChange].
 */
@Composable
fun EditComparison(
    source: FeedListener,
    ratio: Float,
    comparison: R0.w0_2,
    onCompareEvent: (Any?) -> Unit,
    onCompareChange: (Any?) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        AsyncImage(
            model = source.url,
            contentDescription = source.prompt,
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio).clickable { onCompareEvent(comparison) },
        )
        TextButton(onClick = { onCompareChange(!comparison.c) }) { Text(stringResource(R.string.image_edit_compare)) }
    }
}

/**
 * The video prompt controls: the [prompt] field (changes go to [onPromptChange]), the [options] as
 * chips ([selectedIndex] selected, a tap reports its index to [onSelect]), a clear button
 * ([onClear]) and the generate button ([onConfirm]), all while [enabled].
 */
@Composable
fun VideoPromptControls(
    prompt: String?,
    options: List<*>,
    onPromptChange: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onClear: () -> Unit,
    selectedIndex: Int,
    onValue: (Any?) -> Unit,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = prompt ?: "",
            onValueChange = { onPromptChange(it); onValue(it) },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.forEachIndexed { index, option ->
                FilterChip(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    label = { Text(option.toString()) },
                    enabled = enabled,
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onClear, enabled = enabled) { Text(stringResource(R.string.image_edit_clear)) }
            Button(onClick = onConfirm, enabled = enabled) { Text(stringResource(R.string.image_edit_generate)) }
        }
    }
}

/**
 * The dialog of an action that waits on a [requirement] (null: none shown): OK reports the
 * requirement to [onEvent], dismissing reports null.
 */
@Composable
fun ActionRequirementDialog(requirement: String?, onEvent: (Any?) -> Unit) {
    if (requirement == null) return
    AlertDialog(
        onDismissRequest = { onEvent(null) },
        confirmButton = { TextButton(onClick = { onEvent(requirement) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onEvent(null) }) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(requirement) },
    )
}

/** A status [label] over the image, on a dark scrim. */
@Composable
fun ImageStatusLabel(modifier: Modifier, label: String) {
    Text(
        label,
        color = Color.White,
        modifier = modifier.background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small).padding(8.dp, 4.dp),
    )
}

/** The image's [caption] at its foot while [visible]. */
@Composable
fun ImageCaption(visible: Boolean, caption: String?, modifier: Modifier) {
    AnimatedVisibility(visible && caption != null, modifier) {
        Text(
            caption ?: "",
            color = Color.White,
            modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).padding(12.dp),
        )
    }
}

/** A row of the message's [actions] (edit, copy) while [expanded]: a tap reports the action and its index to [onAction]. */
@Composable
fun MessageActionRow(actions: List<*>, expanded: Boolean, onAction: (Any?, Any?) -> Unit, modifier: Modifier) {
    if (!expanded) return
    Row(modifier) {
        actions.forEachIndexed { index, action ->
            val spec = action as MessageMenuAction
            IconButton(onClick = { onAction(action, index) }) {
                Icon(spec.icon, stringResource(spec.labelRes))
            }
        }
    }
}

/** An action of a chat message's menu: its icon and the string naming it. */
sealed class MessageMenuAction(val icon: ImageVector, val labelRes: Int)

/** Edit the message (offered for editable messages). */
class g_2 private constructor() : MessageMenuAction(le.placeholderIcon("edit", 1), R.string.message_action_edit) {
    companion object {
        @JvmField
        val a = g_2()
    }
}

/** Copy the message. */
class f_2 private constructor() : MessageMenuAction(le.placeholderIcon("copy", 2), R.string.message_action_copy) {
    companion object {
        @JvmField
        val a = f_2()
    }
}
