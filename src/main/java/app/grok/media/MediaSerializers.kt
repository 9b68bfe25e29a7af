package app.grok.media

import kotlinx.serialization.KSerializer

/** The serializer of a media item's image (loaded or still empty), under the name the lazy serializer factory uses. */
object MediaItemSerializer : KSerializer<ImageSource> by ImageSource.serializer()

/** The serializer of one edit of an image, under the name the lazy serializer factory uses. */
object MediaEditSerializer : KSerializer<ImageEditTarget> by ImageEditTarget.serializer()

/** The socket's connected state: the [Connected] singleton, as Kotlin callers name it. */
val ConnectedState: Connected
    get() = Connected.INSTANCE
