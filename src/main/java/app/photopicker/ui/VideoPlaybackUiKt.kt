/*
 * Provides Compose pieces for a video player and a photo uploader: a seekable progress scrubber, a
 * character-by-character text reveal, a tree flattener and photo picker launchers. Playback
 * position flows from a tracker polled inside VideoScrubberControls into a target fraction, which
 * is animated and handed as a lambda through ScrubberLayout to ProgressBar for drawing. Taps and
 * drags flow back the other way as fractions that the controls turn into millisecond seeks. The
 * photo picker helpers pick a multi-select or single-select launcher from a feature flag, and both
 * report results as a list of URIs.
 */
package app.photopicker.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import featureflags.FeatureFlagKey
import flagui.rememberFeatureFlag
import kotlinx.coroutines.delay
import playback.PlayerStateTracker
import tree.EmptyNode
import tree.GroupNode
import tree.LabeledNode
import tree.LeafNode
import tree.PairNode
import tree.TreeNode
import tree.WrapperNode
import video.VideoPlaybackController

@Composable
public fun ScrubberLayout(
    progress: () -> Float,
    isDragging: Boolean,
    modifier: Modifier,
    onSeek: (Float) -> Unit,
    onDraggingChange: (Boolean) -> Unit,
) {
    // Tapping anywhere on the bar seeks to that fraction of the width.
    val tapHandler = PointerInputEventHandler {
        // Pointer x is divided by bar width and clamped, so a tap at x=150 on a 300px bar seeks to
        // 0.5, and a tap past either edge gives 0 or 1.
        detectTapGestures { offset ->
            onSeek((offset.x / size.width).coerceIn(0f, 1f))
        }
    }
    // Dragging horizontally scrubs and reports the dragging state.
    val dragHandler = PointerInputEventHandler {
        // Each move reports the absolute pointer position rather than the drag delta, so the
        // fraction follows the finger. Cancel also clears dragging, so the flag cannot stay stuck
        // at true.
        detectHorizontalDragGestures(
            onDragStart = { onDraggingChange(true) },
            onDragEnd = { onDraggingChange(false) },
            onDragCancel = { onDraggingChange(false) },
        ) { change, _ ->
            onSeek((change.position.x / size.width).coerceIn(0f, 1f))
        }
    }
    // Tap and drag detection are separate pointerInput modifiers, so each runs its own gesture
    // loop over the same 24dp touch strip.
    Box(
        modifier = modifier
            .height(24.dp)
            .pointerInput(Unit, tapHandler)
            .pointerInput(Unit, dragHandler),
        contentAlignment = Alignment.CenterStart,
    ) {
        ProgressBar(progress, isDragging)
    }
}

@Composable
public fun ProgressBar(
    progress: () -> Float,
    active: Boolean,
) {
    // The bar thickens from 3dp to 6dp over 150ms while a drag is active.
    val height by animateDpAsState(
        targetValue = if (active) 6.dp else 3.dp,
        animationSpec = tween(150),
        label = "progress_bar_height"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(height)
            .drawBehind {
                // The dim full-width track is drawn first and the solid fill is drawn over it.
                drawRect(color = Color.White.copy(alpha = 0.3f))
                // progress() is read inside the draw scope, so a new value only triggers a redraw,
                // not recomposition. For example, 0.25 on a 200px bar fills 50px.
                drawRect(color = Color.White, size = size.copy(width = size.width * progress()))
            }
    )
}

@Composable
public fun TypewriterText(
    text: String,
    color: Color,
    style: TextStyle,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
    charDelayMillis: Long = 20L,
    showCursor: Boolean = true,
    cursorBlinkMillis: Long = 500L,
) {
    val visibleCount = remember { mutableIntStateOf(0) }
    val cursorVisible = remember { mutableStateOf(false) }
    // Reveals the text one character at a time.
    LaunchedEffect(text) {
        // Keying the effect on text cancels the old loop, and the reset restarts the reveal for
        // new text. With a 20ms delay, "Hi" is fully shown after about 40ms.
        visibleCount.intValue = 0
        while (visibleCount.intValue < text.length) {
            delay(charDelayMillis)
            visibleCount.intValue++
        }
    }
    // Blinks the cursor once the whole text is shown.
    LaunchedEffect(visibleCount.intValue, text, showCursor) {
        if (showCursor && visibleCount.intValue >= text.length) {
            while (true) {
                cursorVisible.value = !cursorVisible.value
                delay(cursorBlinkMillis)
            }
        } else {
            cursorVisible.value = false
        }
    }
    val displayedText: String = remember(visibleCount.intValue, text, cursorVisible.value) {
        val visible = text.take(visibleCount.intValue)
        // The underscore cursor is appended only when the whole text is visible and the blink
        // state is on.
        if (visibleCount.intValue >= text.length && cursorVisible.value) visible + "_" else visible
    }
    Text(
        text = displayedText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

@Composable
public fun VideoScrubberControls(
    videoPlaybackController: VideoPlaybackController,
    modifier: Modifier,
) {
    val player: ExoPlayer = videoPlaybackController.playerHolder.player
    // One tracker is kept per player. The effect below polls it for as long as this composable
    // stays in the tree, and restarts if the player changes.
    val tracker: PlayerStateTracker = remember(player) {
        PlayerStateTracker(player)
    }
    LaunchedEffect(player) {
        tracker.pollProgress()
    }
    val isDragging = remember { mutableStateOf(false) }
    val dragProgress = remember { mutableFloatStateOf(0f) }
    // While dragging, the last finger fraction is used. Otherwise it is position/duration, for
    // example 30000/120000 = 0.25. A duration of 0 leaves the target at 0 and avoids dividing by
    // zero.
    var targetProgress = 0f
    if (isDragging.value) {
        targetProgress = dragProgress.floatValue
    } else if (tracker.duration.longValue > 0L) {
        targetProgress = (tracker.position.longValue.toFloat() / tracker.duration.longValue).coerceIn(0f, 1f)
    }
    // tween(0) makes the bar snap to the finger during a drag, and the 100ms tween smooths the
    // steps between polls.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = if (isDragging.value) tween(0) else tween(100),
        label = "scrubber_progress",
    )
    // onSeek converts the fraction to milliseconds, so 0.5 of 120000 seeks to 60000. Taps also
    // update dragProgress but never set isDragging.
    ScrubberLayout(
        progress = { animatedProgress },
        isDragging = isDragging.value,
        modifier = modifier,
        onSeek = { fraction: Float ->
            dragProgress.floatValue = fraction
            videoPlaybackController.seekTo((fraction * tracker.duration.longValue).toLong())
        },
        onDraggingChange = { dragging: Boolean ->
            isDragging.value = dragging
        },
    )
}

/**
 * Leaf values are appended depth-first, left to right, with null leaf values added as they are.
 * EmptyNode adds nothing, WrapperNode and LabeledNode pass through to their child, and PairNode
 * visits first and then each of rest in order.
 */
public fun flattenInto(
    builder: MutableList<Any?>,
    node: TreeNode,
) {
    when (node) {
        is LeafNode -> builder.add(node.value)
        is GroupNode -> for (child in node.children) {
            flattenInto(builder, child)
        }
        is EmptyNode -> Unit
        is WrapperNode -> flattenInto(builder, node.child)
        is PairNode -> {
            flattenInto(builder, node.first)
            for (item in node.rest) {
                flattenInto(builder, item)
            }
        }
        is LabeledNode -> flattenInto(builder, node.child)
    }
}

@Composable
public fun rememberPhotoPicker(
    onPhotosSelected: (List<Uri>) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, *> {
    // When the flag is on, up to 10 items can be picked. Otherwise a single picked URI is wrapped
    // in a one-element list, so callers always receive a list.
    val isEnabled: Boolean = rememberFeatureFlag(FeatureFlagKey.ANDROID_IMAGINE_MULTI_PHOTO_UPLOAD_ENABLED)
    return if (isEnabled) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(10),
            onResult = { uris: List<Uri> -> onPhotosSelected(uris) },
        )
    } else {
        rememberSinglePhotoPicker { uri: Uri -> onPhotosSelected(listOf(uri)) }
    }
}

@Composable
public fun rememberSinglePhotoPicker(
    onPhotoSelected: (Uri) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
    // A null result, which happens when the user cancels the picker, is dropped and the callback
    // is not invoked.
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri: Uri? ->
            if (uri != null) {
                onPhotoSelected(uri)
            }
        },
    )
}
