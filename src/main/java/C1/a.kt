// The aspect ratio of an image of the image edit screen (merged name): read from the loaded image, and applied to a modifier.
package C1

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import composebridge.runComposable

object a {
    /** The width over the height of [source]'s image, once the image loader has loaded it (null until then). */
    @JvmStatic
    fun b(source: N1.i_2, composer: Composer): State<Float?> {
        var result: MutableState<Float?>? = null
        runComposable(composer) {
            val context = LocalContext.current
            val ratio = remember(source.url) { mutableStateOf<Float?>(null) }
            LaunchedEffect(source.url) {
                ratio.value = loadRatio(context, source.url)
            }
            result = ratio
        }
        return result!!
    }

    /** [modifier] at the aspect [ratio], or as it is while the ratio is not known. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, ratio: Float?, composer: Composer): Modifier =
        if (ratio == null || ratio <= 0f) modifier else modifier.aspectRatio(ratio)

    private suspend fun loadRatio(context: Context, url: String): Float? {
        val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
        val image = (result as? SuccessResult)?.image ?: return null
        return if (image.height > 0) image.width.toFloat() / image.height else null
    }
}
