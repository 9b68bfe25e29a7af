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
 * Puts what a text answer's responses carry besides its text on the answer's row (the last): the results of its web
 * search (while [process]'s searchEnabled holds) and its cards (while cardsEnabled holds). The text itself arrives
 * through the transport's text events ([stream.ResponseDelta], [stream.ResponseDone]).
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
    ): PersistentList<ChatItemWrapper> {
        val row = messages.lastOrNull() ?: return messages
        val message = row.message?.takeUnless { it.isUser } ?: return messages
        val results = if (searchEnabled) message.webSearchResults + response.web_search_results else message.webSearchResults
        val cards = if (cardsEnabled) message.cards + response.card_attachments else message.cards
        return messages.set(messages.lastIndex, row.copy(message = message.copy(webSearchResults = results, cards = cards)))
    }
}
