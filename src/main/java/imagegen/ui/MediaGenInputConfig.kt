package imagegen.ui

import app.grok.media.ImageGenSubTabType

/** Set-up of the media generation bar: which generation tab is selected. */
data class MediaGenInputConfig(
    val selectedTab: ImageGenSubTabType = ImageGenSubTabType.IMAGE,
)
