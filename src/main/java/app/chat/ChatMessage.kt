package app.chat

/** Something attached to a message that its markdown can point at by card id. */
sealed interface MessageAttachment {
    val cardId: String
}

/** An image card; runs of these in the markdown are shown as one group. */
data class ImageCardAttachment(override val cardId: String, val imageUrl: String) : MessageAttachment

/** Any other card (sports, finance, places, weather, chart). */
data class DataCardAttachment(override val cardId: String, val cardType: String, val json: String) : MessageAttachment

/** A message as the renderer sees it: its markdown and its attachments by card id. */
data class ChatMessage(
    val id: String,
    val markdown: String,
    val attachments: Map<String, MessageAttachment> = emptyMap(),
)
