package app.flow

import app.chat.imagine.ImageResponseHandler
import chat.ChatItemWrapper
import chat.ChatMessage
import chat.ImageResponseKind

/**
 * A merged update lambda of the chat's message list; [kind] picks the body. Kind 17 turns the last
 * row into the image answer that an image query is waiting for: [captured] is the chat's
 * [ImageResponseHandler], whose image count and size the empty answer takes until images stream in.
 */
class DispatchLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (kind) {
        17 -> {
            val item = p as ChatItemWrapper
            val handler = captured as ImageResponseHandler
            item.copy(
                message = ChatMessage(
                    text = "",
                    kind = ImageResponseKind.IMAGE_RESPONSE,
                    imageCount = handler.imageCount,
                    aspectRatio = handler.imageSize.ratio(),
                    images = emptyList(),
                )
            )
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
