/*
 * Forwards each incoming value to downstream after a transformation chosen by branch, with key as
 * the lookup value or label. Branch 0 turns an add-response API result into an image edit event.
 * Branches 1, 2 and 4 and the default branch look key up in a map, each wrapping the key or the
 * result differently. Branch 3 searches a post collection. For the default branch, a missing or
 * null map entry becomes PostCollection.EMPTY.
 */
package app.media

import app.api.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import app.aspectratio.AspectRatio
import app.content.MediaPostId
import app.grok.media.IdleState
import app.grok.media.ItemAnchor
import app.grok.media.id
import app.grok.media.LoadingState
import app.grok.media.PostCollection
import app.imageedit.AttachmentInfo
import app.imageedit.DimensionsInfo
import app.imageedit.ImageEditResponse
import app.imageedit.ProgressUpdate
import app.uri.UriUtils
import grok_api.AddResponseResponse
import kotlinx.coroutines.flow.FlowCollector
import media.ResponseId

/**
 * Collector shared by several mapped flows; [branch] selects how each value is transformed
 * before it is passed on to [downstream].
 */
class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val branch: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts value to the type it expects, and a value of another type makes the cast
     * throw.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val res = value as ApiResult?
                downstream.emit(
                    when (res) {
                        is ApiSuccess -> {
                            // The success payload must be an AddResponseResponse; its three
                            // optional fields decide which event, if any, is built.
                            val response = res.value as AddResponseResponse
                            val imageAttachmentInfo = response.image_attachment_info
                            val imageDimensions = response.image_dimensions
                            val streamingResponse = response.streaming_image_generation_response
                            // Dimensions take precedence over attachment info, which takes precedence over progress
                            val event =
                                if (imageDimensions != null) {
                                    DimensionsInfo(
                                        AspectRatio(imageDimensions.width, imageDimensions.height),
                                        ResponseId(response.response_id)
                                    )
                                } else if (imageAttachmentInfo != null) {
                                    AttachmentInfo(imageAttachmentInfo.image_attachment_count, ResponseId(response.response_id))
                                } else if (streamingResponse != null) {
                                    ProgressUpdate(
                                        streamingResponse.image_id,
                                        streamingResponse.progress,
                                        streamingResponse.image_url,
                                        ResponseId(response.response_id)
                                    )
                                } else {
                                    // If none of the three fields is set, the event is null but is
                                    // still wrapped in a success.
                                    null
                                }
                            // The key is attached to every success, so a consumer can tell which
                            // request produced the event.
                            ApiSuccess(ImageEditResponse(key, event))
                        }
                        is ApiFailure -> res
                        // A null result throws instead of forwarding null downstream.
                        null -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            // A key absent from the map emits null.
            1 -> downstream.emit((value as Map<*, *>)[key])
            // The key is wrapped in UriUtils before the lookup, so a match depends on that type's
            // equality.
            2 -> downstream.emit((value as Map<*, *>)[UriUtils(key)])
            3 -> {
                // This picks the first LoadingState or ItemAnchor whose id equals key. IdleState
                // and null items map to null, so they never match, and null is emitted when
                // nothing matches.
                val field = (value as PostCollection).items.firstOrNull { owner ->
                    when (owner) {
                        is LoadingState -> owner.id
                        is ItemAnchor -> owner.id
                        is IdleState -> null
                        null -> null
                    } == key
                }
                downstream.emit(field)
            }
            4 -> {
                // If the map has no entry for the wrapped key, nothing is emitted at all.
                // Otherwise a fresh MediaPostId is built from the stored id.
                val firstItemId = (value as Map<*, *>)[MediaPostId(key)] as MediaPostId?
                firstItemId?.let { downstream.emit(MediaPostId(it.id)) }
            }
            else -> downstream.emit((value as Map<*, *>)[key] as PostCollection? ?: PostCollection.EMPTY)
        }
    }
}
