// Stands in for a merged class under a renamed name: coil3-compose's private AsyncImage over its state (b), and the image edit screen's row of images (j, the project's EditImagesRow).
package app.media2

import A8.b_2 as AsyncImageState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import composebridge.runComposable

object b_2 {
    /**
     * AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale,
     * alpha, colorFilter, filterQuality, clipToBounds) in compiled form: the state's model through its
     * image loader, with coil's public AsyncImage.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        state: AsyncImageState,
        contentDescription: String?,
        modifier: Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
        onState: ((Any?) -> Unit)?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        clipToBounds: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = runComposable(composer) {
        AsyncImage(
            model = state.model,
            contentDescription = contentDescription,
            imageLoader = state.imageLoader,
            modifier = modifier,
            transform = transform ?: AsyncImagePainter.DefaultTransform,
            onState = onState?.let { callback -> { s: AsyncImagePainter.State -> callback(s) } },
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale ?: ContentScale.Fit,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
            clipToBounds = clipToBounds,
        )
    }

    /** The image edit screen's images in compiled form: EditImagesRow. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        items: ArrayList<*>,
        postId: W0.w0_2?,
        onSelectItem: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { EditImagesRow(items, postId, onSelectItem, modifier) }
}
