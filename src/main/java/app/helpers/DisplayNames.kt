package app.helpers

import app.media.FeedListener

/** The url to show for this image: its remote url, or the local image while it is not uploaded. */
fun FeedListener.displayNameOrDefault(): String? = url.ifBlank { localUri?.uri }

/** The url to show for [image]; see [FeedListener.displayNameOrDefault]. */
@JvmName("displayNameOrDefaultOf")
fun displayNameOrDefault(image: FeedListener): String? = image.displayNameOrDefault()
