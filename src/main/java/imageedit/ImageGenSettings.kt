package imageedit

/** The image edit configuration: whether editing is on, for other users' images too, and how many images one edit makes. */
data class ImageGenSettings(
    val batchSize: Int,
    val nonUserImagesEnabled: Boolean,
    val isEnabled: Boolean,
) {
    /** Whether any image may be edited, not only the user's own uploads. */
    val allowAllImages: Boolean
        get() = nonUserImagesEnabled

    /** These settings as the image model that the lightbox's prompt bar is drawn for. */
    val model: ImageGenSettings
        get() = this
}
