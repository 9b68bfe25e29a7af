/*
 * Merges streamed image-generation chunks into the last chat message and finishes that message
 * when the model response arrives. The fields are shared state: ImageQueryProcessor writes busy,
 * imageSize, transition and imageCount, while images keeps one ImageItem per image id across
 * calls. A streaming chunk edits a copy of images, swaps it in and rewrites the last message with
 * it. A chunk with only a model response logs an analytics event and clears busy. If images were
 * collected, it then marks them complete and copies the response's id, text and parent id into the
 * last message.
 */
package app.chat.imagine

import aspectratio.AspectRatio

import chat.ChatItemWrapper
import chat.ImageItem
import chat.TransitionType

import app.dispatch6.CaseDispatchFunction

import grok_api.AddResponseResponse

import lists.MessageList

import media.FeedListener

import services.Analytics
import services.AnalyticsEvent

import updates.updateLastWith

class ImageResponseHandler(val dispatcher: Analytics) {
    /**
     * Set by ImageQueryProcessor on image chunks and cleared here once a model response arrives;
     * while set, unmarked chunks keep coming to this handler.
     */
    var busy: Boolean = false
    var imageSize: AspectRatio = AspectRatio.DEFAULT
    var transition: TransitionType = TransitionType.FADE_IN
    var imageCount: Int = 1
    /**
     * Keyed by imageId across streaming calls; replaced wholesale on each chunk rather than edited
     * in place.
     */
    var images: ArrayList<ImageItem> = ArrayList()

    fun handleImageResponse(
        conversationId: String?,
        messages: MessageList<ChatItemWrapper>,
        response: AddResponseResponse,
        onModerated: () -> Unit
    ): MessageList<ChatItemWrapper> {
        var updatedMessages = messages
        val streaming = response.streaming_image_generation_response
        val modelResponse = response.model_response

        if (streaming != null) {
            // Missing progress counts as 0 and values are clamped, so 42 gives 0.42 and 150 gives
            // 1.0 with isComplete true.
            val progress = (streaming.progress ?: 0).coerceIn(0, 100)
            val normalizedProgress = progress.toFloat() / 100f
            val isComplete = progress == 100
            val isModerated = streaming.moderated == true

            // Moderated or blank chunks carry an empty URL; otherwise the relative path is
            // appended to a fixed base.
            val imageUrl = if (isModerated || streaming.image_url.isNullOrBlank()) {
                ""
            } else {
                val relative = streaming.image_url
                if (relative.isNullOrBlank()) "" else "https://assets.example/${relative}"
            }

            val working = ArrayList(images)
            // Matches the first item with the same image id; -1 means this chunk starts a new
            // image.
            val existingIndex = working.indexOfFirst { it.imageId == streaming.image_id }
            val conversationIdLocal = updatedMessages.lastOrNull()?.conversationId

            if (existingIndex >= 0) {
                val transition = transition
                val existing = working[existingIndex]
                // Items already marked complete ignore any further chunks for their id.
                if (!existing.complete) {
                    // A moderated chunk keeps the last good URL and progress and only flags the
                    // item, so the image does not regress to a blank one.
                    if (isModerated) {
                        val progressValue = existing.progress
                        val urlValue = existing.url
                        val innerExisting = existing.media
                        val innerUpdated = innerExisting?.copy(imageUrl = existing.url)
                        working[existingIndex] = existing.copy(
                            media = innerUpdated,
                            url = urlValue,
                            progress = progressValue,
                            complete = isComplete,
                            moderated = isModerated,
                            transition = transition,
                            previous = existing
                        )
                    } else {
                        // The moderated flag is not touched here, so an earlier moderated state
                        // carries over through copy.
                        val innerExisting = existing.media
                        val updatedInnerMessage = innerExisting?.copy(imageUrl = imageUrl)
                        working[existingIndex] = existing.copy(
                            media = updatedInnerMessage,
                            url = imageUrl,
                            progress = normalizedProgress,
                            complete = isComplete,
                            transition = transition,
                            previous = existing
                        )
                    }
                }
            } else if (conversationIdLocal != null) {
                // New images need a conversation id from the last message; without one the chunk
                // is dropped, though the message is still rewritten below.
                val transition = transition
                working.add(
                    ImageItem(
                        media = FeedListener(
                            imageUrl = imageUrl,
                            conversationId = conversationIdLocal
                        ),
                        imageId = streaming.image_id,
                        url = imageUrl,
                        progress = normalizedProgress,
                        complete = isComplete,
                        moderated = isModerated,
                        transition = transition
                    )
                )
            }

            images = working
            // Fires for every moderated chunk, even one ignored because its item was complete.
            if (isModerated) {
                onModerated()
            }

            updatedMessages = updatedMessages.updateLastWith(CaseDispatchFunction(29, this, images))
            return updatedMessages
        }

        // A chunk with neither payload changes nothing.
        if (modelResponse == null) {
            return updatedMessages
        }

        dispatcher.track(AnalyticsEvent.CHAT_IMAGE_GENERATED, mapOf("conversationId" to (conversationId ?: "")))
        // Clearing busy sends later unmarked chunks to the Tracker again.
        busy = false

        // With no collected images, the model response is logged but the last message is left
        // unchanged.
        if (images.isNotEmpty()) {
            val completed = images.map { item -> item.copy(complete = true) }

            val completedList = ArrayList(completed)
            images = completedList
            updatedMessages = updatedMessages.updateLastWith(CaseDispatchFunction(29, this, completedList))
            // Emptying the list means the next generation starts with a fresh working copy.
            images.clear()

            // The ChatMessage of the last item becomes branch 0's source, so its id, content and
            // parentId are overwritten from the model response.
            val responseId = updatedMessages.lastOrNull()?.message
            if (responseId != null) {
                val mappedResponse = ImagineLambda(
                    branch = 0,
                    target = modelResponse,
                    source = responseId
                )
                updatedMessages = updatedMessages.updateLastWith(mappedResponse)
            }
        }

        return updatedMessages
    }
}
