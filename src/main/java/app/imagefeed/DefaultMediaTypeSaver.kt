package app.imagefeed

import app.grok.media.ImageGenSubTabType
import app.grok.media.MediaType
import imagegen.ui.CreationEvent
import imagegen.ui.OnMediaTypeSelected

internal class DefaultMediaTypeSaver(
    private val action: CreationEvent,
    private val component: ImagineFeedComponent
) {
  suspend operator fun invoke() {
    val mediaType = (action as OnMediaTypeSelected).mediaType
    // The chosen type is the input's selected tab at once; the preference is stored after.
    val tab = if (mediaType == MediaType.IMAGE) ImageGenSubTabType.IMAGE else ImageGenSubTabType.VIDEO
    component.updateState { it.copy(mediaGenInputConfig = it.mediaGenInputConfig.copy(selectedTab = tab)) }
    // True only for IMAGE; every other media type stores false.
    component.navigator.putBoolean("imagine_is_default_media_gen_type_image",
        mediaType == MediaType.IMAGE)
  }
}
