/*
 * Draws a picture from a URL with Coil's AsyncImage inside the Composer the caller hands in, with
 * an optional preview composed ahead of the full image.
 */
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import composebridge.runComposable

object RemoteImages {
    /**
     * Loads [url] into [modifier]'s bounds, cropping to fill; [previewUrl] is shown first when
     * given, until the full image arrives.
     */
    @JvmStatic
    fun RemoteImage(
        url: String,
        contentDescription: String?,
        modifier: Modifier,
        previewUrl: String?,
        contentScale: ContentScale?,
        onLoaded: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            // The preview has no content description, so only the full image is described to
            // accessibility services.
            if (previewUrl != null) {
                AsyncImage(model = previewUrl, contentDescription = null, modifier = modifier, contentScale = contentScale ?: ContentScale.Crop)
            }
            // onLoaded runs only when Coil reports success.
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale ?: ContentScale.Crop,
                onSuccess = { onLoaded?.invoke() },
            )
        }
    }
}
