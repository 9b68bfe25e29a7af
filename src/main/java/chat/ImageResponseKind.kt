package chat

/** The kind of a chat message that carries generated images. */
enum class ImageResponseKind {
    IMAGE_RESPONSE,
}
