// Stands in for renamed members of coil3-compose's AsyncImagePainter and of Compose's Painter (state V0, a success's painter a, intrinsic size h) and for SharedTransitionScope.rememberSharedContentState in compiled form (g).
package U4

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import composebridge.runComposable
import kotlinx.coroutines.flow.StateFlow

/** AsyncImagePainter.state: the painter's loading state. */
val AsyncImagePainter.V0: StateFlow<AsyncImagePainter.State> get() = state

/** AsyncImagePainter.State.Success.painter: the painter of the loaded image. */
val AsyncImagePainter.State.Success.a: Painter get() = painter

/** Painter.intrinsicSize packed as Size packs it: the width's bits high, the height's low. */
fun Painter.h(): Long {
    val size = intrinsicSize
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}

/** rememberSharedContentState(key) of this scope, called with the composer by hand. */
fun SharedTransitionScope.g(key: Any, composer: Composer, changed: Int): SharedTransitionScope.SharedContentState {
    var state: SharedTransitionScope.SharedContentState? = null
    runComposable(composer) { state = rememberSharedContentState(key) }
    return state!!
}
