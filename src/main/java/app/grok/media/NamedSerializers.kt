package app.grok.media

import kotlinx.serialization.KSerializer

/** The serializer of the socket's [Error] state, under the name its Java companion uses. */
object ErrorSerializer : KSerializer<Error> by Error.serializer()

/** The serializer of an [EditedImage], under the name its Java companion uses. */
object EditedImageSerializer : KSerializer<EditedImage> by EditedImage.serializer()

/** The serializer of a text-to-video input, under the name the video input's serializer uses. */
object VideoPromptSerializer : KSerializer<TextPrompt> by TextPrompt.serializer()
