// Stands in for coil3-compose's internal AsyncImageState and its transformOf / onStateOf helpers under their renamed names (A8.b_2, A8.h_2, A8.i_2).
package A8

import androidx.compose.ui.graphics.painter.Painter
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter

/** The model, its equality delegate and the loader of one AsyncImage. */
class b_2(
    @JvmField val model: Any?,
    @JvmField val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
    @JvmField val imageLoader: ImageLoader,
)

/**
 * transformOf(placeholder, error, fallback): a loading state shows [placeholder], an error state
 * [error] (or [fallback] when the request had no data); with none of them, the default transform.
 */
@Suppress("UNUSED_PARAMETER")
fun h_2(placeholder: Painter?, error: Painter?, fallback: Painter?, mask: Int): (AsyncImagePainter.State) -> AsyncImagePainter.State {
    if (placeholder == null && error == null && fallback == null) return AsyncImagePainter.DefaultTransform
    return { state ->
        when (state) {
            is AsyncImagePainter.State.Loading -> if (placeholder != null) state.copy(painter = placeholder) else state
            is AsyncImagePainter.State.Error ->
                if (state.result.throwable is coil3.request.NullRequestDataException && fallback != null) {
                    state.copy(painter = fallback)
                } else if (error != null) {
                    state.copy(painter = error)
                } else {
                    state
                }
            else -> state
        }
    }
}

/** onStateOf(onLoading, onSuccess, onError): the callback of each state's kind, or null with none. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i_2(onLoading: ((Any?) -> Unit)?, onSuccess: ((Any?) -> Unit)?, onError: ((Any?) -> Unit)?, mask: Int): ((Any?) -> Unit)? {
    if (onLoading == null && onSuccess == null && onError == null) return null
    return { state ->
        when (state) {
            is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
            is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
            is AsyncImagePainter.State.Error -> onError?.invoke(state)
            else -> Unit
        }
    }
}
