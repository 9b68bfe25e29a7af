/*
 * Loads an image through Coil's shared loader only to learn its width-to-height ratio, and exposes
 * that ratio as Compose state that starts as null.
 */
package app.media.ratio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.media.image.GeneratedImage
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/** The width-to-height ratio of [image], null until its image has loaded. */
@Composable
fun rememberAspectRatio(image: GeneratedImage): State<Float?> {
    val context = LocalContext.current
    // The producer restarts whenever the image's url changes.
    return produceState<Float?>(null, image.url) {
        val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(image.url).build())
        val loaded = (result as? SuccessResult)?.image
        // A 1200x800 image gives 1.5; a failed load or a zero height gives null, which avoids
        // dividing by zero.
        value = if (loaded != null && loaded.height > 0) loaded.width.toFloat() / loaded.height else null
    }
}
