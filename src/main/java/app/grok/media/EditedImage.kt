/*
 * Serializable edited image with aspect ratio, defaulting to an empty square image that counts as
 * in progress.
 */
package app.grok.media

import app.aspectratio.AspectRatio
import app.aspectratio.SQUARE
import kotlinx.serialization.Serializable

@Serializable
data class EditedImage(
    val image: ImageSource = EmptyImage(),
    val aspectRatio: AspectRatio = AspectRatio.SQUARE,
) {
    val isInProgress: Boolean = image is EmptyImage
}
