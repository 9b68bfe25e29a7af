/*
 * Routes one-argument UI callbacks into ConversationViewModel2, with kind fixing the behavior: 0
 * logs a photos-opened event then forwards the photo selection, 1 forwards an image URL, 2 loads a
 * chat item's query into state, and any other value forwards a redirect source.
 */
package app.conversation

import analytics.AnalyticsEvent
import chat.ChatItemWrapper
import kotlinx.coroutines.flow.update
import screens.ChatPhotoSelection
import screens.RedirectSource

// Shared callback implementation; `kind` selects which callback this instance serves.
internal class ConversationCallbackRouter(
    private val owner: ConversationViewModel2,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The value is cast to the type that kind expects, so a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (value as ChatPhotoSelection).let { chatPhotoSelection ->
                    owner.analytics.logEvent(AnalyticsEvent.CHAT_PHOTOS_OPENED)
                    owner.callbacks.photosCallback(chatPhotoSelection)
                }
            }
            1 -> {
                (value as String).let { imageUrl ->
                    owner.callbacks.imageUrlCallback(imageUrl)
                }
            }
            2 -> {
                (value as ChatItemWrapper).let { wrapper ->
                    val chatItem = wrapper.chatItem
                    // A null conversation id starts a new chat before the query is staged.
                    if (chatItem.conversationId == null) {
                        owner.startNewChat(true)
                    }
                    owner.stateFlow.update {
                        // Flags the query as selected and pending to send, under the item's
                        // conversation id.
                        it.copy(
                            query = chatItem.query,
                            querySelected = true,
                            sendPending = true,
                            conversationId = chatItem.conversationId
                        )
                    }
                }
            }
            else -> {
                (value as RedirectSource).let { redirectSource ->
                    owner.callbacks.redirectCallback(redirectSource)
                }
            }
        }
    }
}
