package app.chat

import app.chat.imagine.ImageQueryProcessor
import app.chat.imagine.ImageResponseHandler
import chat.ChatItemWrapper
import chat.Tracker
import grok_api.AddResponseResponse
import kotlinx.collections.immutable.PersistentList

/**
 * The image query processor of a conversation's store: one [ImageResponseHandler] for the store's answers, the chat
 * features' flags and analytics, and [TextAnswerRows] for responses that are no image query.
 */
fun imageQueryProcessor(): ImageQueryProcessor =
    ImageQueryProcessor(services.FeatureFlagClient(), ImageResponseHandler(services.Analytics()), TextAnswerRows)

/**
 * Leaves the rows as they are: the store's text answers arrive through the transport's text events
 * ([stream.ResponseDelta], [stream.ResponseDone]), not through the image query processor.
 */
object TextAnswerRows : Tracker {
    override fun onStep(step: String) = Unit

    override suspend fun process(
        conversationId: String?,
        searchEnabled: Boolean,
        xPostsEnabled: Boolean,
        deepSearchEnabled: Boolean,
        cardsEnabled: Boolean,
        moderationEnabled: Boolean,
        streamingEnabled: Boolean,
        messages: PersistentList<ChatItemWrapper>,
        response: AddResponseResponse,
        onComplete: (Boolean) -> Unit,
    ): PersistentList<ChatItemWrapper> = messages
}
