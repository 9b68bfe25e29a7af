package app.grok.media

import app.content.MediaPostId

/** The media picked on the feed and the share destination chosen for them. */
data class MediaSelection(
    val mediaIds: Set<MediaPostId> = emptySet(),
    val destination: ShareDestination? = null,
)

/** What the feed screen's model holds: the imagine feature config and the media selection. */
data class FeedState(
    val featureConfig: FeatureConfig = FeatureConfig(),
    val selectedMediaIds: MediaSelection = MediaSelection(),
)
