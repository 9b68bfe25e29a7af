@file:OptIn(ExperimentalSerializationApi::class)

package app.grok.media

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * The serializers that the media models' Java companions (`ActionSerializers`, `ShareSerializers`, ...)
 * return, under the names those companions use: each hands on to the model's generated serializer, or,
 * for a model that the first commit wrote without one, writes it through a serializable surrogate of
 * the same fields.
 */

/** The serializer of an [Action] (sealed: the action's kind and its fields). */
object ActionSerializer : KSerializer<Action> by Action.serializer()

/** The serializer of an image's source: empty while its edit runs, then the loaded image. */
object SourceSerializer : KSerializer<ImageSource> by ImageSource.serializer()

/** The serializer of a loaded image (its url). */
object ImageSerializer : KSerializer<LoadedImage> by LoadedImage.serializer()

/** The serializer of an image's state: its source and aspect ratio, in progress while the source is empty. */
object ImageStateSerializer : KSerializer<EditedImage> by EditedImage.serializer()

/** The serializer of one image edit request: the prompt sent and what the server answered. */
object ImageRequestSerializer : KSerializer<ImageEditTarget> by ImageEditTarget.serializer()

/** The serializer of a finished video as it is played back (urls, audio, mode, upscaling). */
object PlaybackSerializer : KSerializer<SuccessVideoState> by SuccessVideoState.serializer()

/** The serializer of an image tag: tags are an open interface, so the polymorphic serializer. */
object ConversationModel : KSerializer<ImageTag> by PolymorphicSerializer(ImageTag::class)

@Serializable
private class ErrorStateSurrogate(val message: String?)

/** The serializer of a video generation's error state ([ErrorMessage]): its message, which may be null. */
object ErrorStateSerializer : KSerializer<ErrorMessage> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("app.grok.media.ErrorMessage", ErrorStateSurrogate.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: ErrorMessage) =
        encoder.encodeSerializableValue(ErrorStateSurrogate.serializer(), ErrorStateSurrogate(value.message))

    override fun deserialize(decoder: Decoder): ErrorMessage =
        ErrorMessage(decoder.decodeSerializableValue(ErrorStateSurrogate.serializer()).message)
}

@Serializable
private class FeedbackSurrogate(val type: VoteDirection)

/** The serializer of a thumbs feedback: its vote direction. */
object FeedbackSerializer : KSerializer<ThumbsFeedback> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("app.grok.media.ThumbsFeedback", FeedbackSurrogate.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: ThumbsFeedback) =
        encoder.encodeSerializableValue(FeedbackSurrogate.serializer(), FeedbackSurrogate(value.type))

    override fun deserialize(decoder: Decoder): ThumbsFeedback =
        ThumbsFeedback(decoder.decodeSerializableValue(FeedbackSurrogate.serializer()).type)
}

@Serializable
private class ShareSurrogate(val destination: ShareDestination)

/** The serializer of a [Share]: its destination, written polymorphically (copy link, system sheet, ...). */
object ShareSerializer : KSerializer<Share> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("app.grok.media.Share", ShareSurrogate.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: Share) =
        encoder.encodeSerializableValue(ShareSurrogate.serializer(), ShareSurrogate(value.destination))

    override fun deserialize(decoder: Decoder): Share =
        Share(decoder.decodeSerializableValue(ShareSurrogate.serializer()).destination)
}
