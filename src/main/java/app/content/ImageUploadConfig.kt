package app.content

import kotlinx.serialization.Serializable

/** Where an uploaded photo was picked; [uploadSource] is the value sent with upload events. */
@Serializable
enum class PhotoPickerSource(val uploadSource: String) {
    IN_FEED_GALLERY("in_feed_gallery"),
    PHOTO_PICKER_ANIMATE_PHOTO("photo_picker_animate_photo"),
}

/**
 * How a picked photo is uploaded: its source, whether a video is generated from it right after
 * the upload, and the generation mode to use (the default mode when null).
 */
@Serializable
data class ImageUploadConfig(
    val source: PhotoPickerSource,
    val generateVideo: Boolean,
    val payload: I2vGenMode?,
)

typealias PhotoPickerRequest = ImageUploadConfig

typealias ConversationCleared = PhotoPickerSource
