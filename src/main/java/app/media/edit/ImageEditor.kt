package app.media.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.grok.media.ImageEditState
import app.grok.media.LoadedImage
import app.grok.media.MainMedia

/**
 * The image being edited, at [aspectRatio]: the last edit of [editState] whose image came back (described by its
 * prompt), else [mainMedia]'s image; a tap on it reports the edit target [editState]
 * holds to [onEditImage]; [onEditMask] takes mask changes.
 */
@Composable
fun ImageEditor(
    mainMedia: MainMedia,
    aspectRatio: Float,
    editState: ImageEditState?,
    onEditImage: (Any?) -> Unit,
    onEditMask: (Any?) -> Unit,
    modifier: Modifier,
) {
    val edit = editState?.targets?.lastOrNull { it.editedImage.image is LoadedImage }
    Box(modifier.aspectRatio(aspectRatio).clickable { onEditImage(editState?.targets?.firstOrNull()) }) {
        app.ui.image.RemoteImage((edit?.editedImage?.image as? LoadedImage)?.url ?: mainMedia.imageWithPrompt.image.url, edit?.prompt,
            Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
