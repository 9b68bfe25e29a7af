package app.grok.media

import app.content.MediaPostId

/** The media picked on the feed and the share destination chosen for them. */
data class MediaSelection(
    val mediaIds: Set<MediaPostId> = emptySet(),
    val destination: ShareDestination? = null,
)

/**
 * What the feed screen's model holds: the imagine feature config, the media selection, the open
 * feedback sheet, the photo picker's options, the media still generating, a running download's
 * bytes, the permissions as last checked and the prompt templates.
 */
data class FeedState(
    val featureConfig: FeatureConfig = FeatureConfig(),
    val selectedMediaIds: MediaSelection = MediaSelection(),
    val feedbackSheet: Any? = null,
    val pickerOptions: PhotoPickerOptions = PhotoPickerOptions(),
    val inProgressMedia: InProgressMediaState = InProgressMediaState(),
    val downloadBytes: Long = 0L,
    val downloadTotal: Long = 0L,
    val permissionState: permissions.PermissionState = permissions.PermissionState(),
    val templates: List<Any> = emptyList(),
)
