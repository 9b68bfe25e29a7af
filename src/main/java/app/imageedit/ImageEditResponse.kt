package app.imageedit

import conversation.ConversationId

/**
 * One chunk of the image edit stream of conversation [conversationId]; [response] is null when
 * the chunk carried none of the edit's parts.
 */
internal data class ImageEditResponse(
    val conversationId: ConversationId,
    val response: UriResolverConfig?,
) {
    /** The chunk of the conversation whose id is [conversationId]. */
    constructor(conversationId: String, response: UriResolverConfig?) : this(ConversationId(conversationId), response)
}
