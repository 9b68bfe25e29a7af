package detail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import composebridge.runComposable
import screen.ContentState
import sharedtransition.SharedAnimationScope

/**
 * The detail content in compiled-Compose form, as app.compose.TransitionContentLambda (kind 0) calls it
 * inside the shared animation scope: the arguments, the composer, the changed and the default flags.
 */
object DetailContentKt {
    /** The detail of [state] in [modifier] at [scale]: its frame only (see [DetailBox]); the flags are the compiled form's. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailContent(
        scope: SharedAnimationScope,
        state: ContentState,
        scale: Float,
        modifier: Modifier,
        onChange: (Any?) -> Unit,
        onFinished: () -> Unit,
        enabled: Boolean,
        first: Boolean,
        second: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) { DetailBox(modifier, scale) }
    }
}

/**
 * The detail's frame: [modifier] drawn at [scale]. No file shows what the detail itself draws, so
 * the frame is drawn plainly, without content.
 */
@Composable
private fun DetailBox(modifier: Modifier, scale: Float) {
    Box(modifier.graphicsLayer { scaleX = scale; scaleY = scale })
}
