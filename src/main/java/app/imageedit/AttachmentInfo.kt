/*
 * Response variant giving the expected image attachment count for a response id.
 */
package app.imageedit

import media.ResponseId

internal data class AttachmentInfo(
    val imageAttachmentCount: Int,
    override val responseId: ResponseId,
) : UriResolverConfig
