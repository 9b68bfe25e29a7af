package app.voice

import kotlinx.serialization.KSerializer

/** The serializer of a voice option (a [Personality]), under the name the serializer tables use. */
object VoiceOptionSerializer : KSerializer<Personality> by Personality.serializer()
