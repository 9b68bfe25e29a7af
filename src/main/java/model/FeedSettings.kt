package model

/** Which rows the image feed shows above its sections: the gallery of recent photos and the prompt templates. */
data class FeedSettings(
    val showGallery: Boolean = false,
    val showTemplates: Boolean = false,
)
