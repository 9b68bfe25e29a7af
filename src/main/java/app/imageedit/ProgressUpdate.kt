/*
 * Response variant reporting an image's progress, which may be null, and its URL.
 */
package app.imageedit

import media.ResponseId

internal data class ProgressUpdate(
    val imageId: String,
    val progress: Int?,
    val imageUrl: String,
    override val responseId: ResponseId,
) : UriResolverConfig
