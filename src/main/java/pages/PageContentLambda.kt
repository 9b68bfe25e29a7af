package pages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.chat5.EditedImageItem
import app.media.FeedListener
import images.RemoteImages

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Content of a carousel page: page 0 is the original, page n shows edited image n - 1. */
class PageContentLambda(
    val entries: Any?,
    val cacheFlow: Float,
    val editedImages: List<*>,
    val onClick: Any?,
    val kind: Int,
) : (Any?, Int, Composer?, Int) -> Unit {
    override fun invoke(scope: Any?, page: Int, composer: Composer?, changed: Int) {
        if (page == 0) {
            // The original image, once it has a remote url.
            val original = (entries as? FeedListener)?.url?.takeIf { it.isNotEmpty() } ?: return
            RemoteImages.RemoteImage(original, null, Modifier.fillMaxSize(), null, null, null, composer.cast(), 0, 0)
            return
        }
        val entry = editedImages.getOrNull(page - 1) ?: return
        EditedImageItem(entry.cast(), onClick.cast(), Modifier.fillMaxSize().cast(), composer.cast(), 0)
    }
}
