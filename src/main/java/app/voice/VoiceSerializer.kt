package app.voice

import kotlinx.serialization.KSerializer

/** The serializer of [Voice], under the name the serializer tables use. */
object VoiceSerializer : KSerializer<Voice> by Voice.serializer()
