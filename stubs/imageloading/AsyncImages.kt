// Stands in for coil3's AsyncImage (placeholder, error and state callback, compiled form) under a renamed name.
package imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import composebridge.runComposable

object AsyncImages {
    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error, onState, contentScale,
     * alignment): the placeholder painter shows while loading and the error painter on failure, as
     * coil's own painter-argument overload does; [onState] hears every state.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
             onState: Function1<Any?, Any?>?, contentScale: ContentScale?, alignment: Alignment?,
             composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                transform = { state ->
                    when {
                        state is AsyncImagePainter.State.Loading && placeholder != null -> state.copy(painter = placeholder)
                        state is AsyncImagePainter.State.Error && error != null -> state.copy(painter = error)
                        else -> state
                    }
                },
                onState = onState?.let { callback -> { state: AsyncImagePainter.State -> callback(state); Unit } },
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
    }
}
