/*
 * Draws a clickable 72dp square thumbnail with 8dp rounded corners, and Coil crops the loaded
 * image to fill it.
 */
package gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.grok.media.GalleryPhoto
import coil3.compose.AsyncImage

/** A square thumbnail of a gallery photo; a gallery photo is loaded from its content uri. */
@Composable
fun PhotoThumbnail(photo: Any, onClick: () -> Unit) {
    // A GalleryPhoto is loaded by its mediaId, while any other value goes to the loader unchanged,
    // so the caller decides what the model is.
    val model = if (photo is GalleryPhoto) photo.mediaId else photo
    AsyncImage(
        model = model,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
    )
}
