// Stands in for coil3's AsyncImage (compiled form) under a renamed name.
package remoteimage

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import composebridge.runComposable

object RemoteImages {
    /** AsyncImage(model, contentDescription, modifier, contentScale); a null alignment is centred. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(model: Any?, placeholder: Any?, modifier: Modifier?, contentDescription: String?, scale: ContentScale?, alignment: Alignment?,
              composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AsyncImage(model, contentDescription, modifier ?: Modifier, alignment = alignment ?: Alignment.Center, contentScale = scale ?: ContentScale.Fit)
        }
    }
}
