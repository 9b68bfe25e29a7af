/*
 * Response variant giving the aspect ratio to apply to a response's attachments.
 */
package app.imageedit

import aspectratio.AspectRatio
import media.ResponseId

internal data class DimensionsInfo(
    val aspectRatio: AspectRatio,
    override val responseId: ResponseId,
) : UriResolverConfig
