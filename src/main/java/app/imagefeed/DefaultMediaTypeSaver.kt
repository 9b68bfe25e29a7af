package app.imagefeed

import app.grok.media.MediaType
import imagegen.ui.CreationEvent
import imagegen.ui.OnMediaTypeSelected

internal class DefaultMediaTypeSaver(
    private val action: CreationEvent,
    private val component: ImagineFeedComponent
) {
  suspend operator fun invoke() {
    val mediaType = (action as OnMediaTypeSelected).mediaType
    // True only for IMAGE; every other media type stores false.
    component.navigator.putBoolean("imagine_is_default_media_gen_type_image",
        mediaType == MediaType.IMAGE)
  }
}
