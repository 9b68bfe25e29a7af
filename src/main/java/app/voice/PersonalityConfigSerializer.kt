package app.voice

import kotlinx.serialization.KSerializer

/** The serializer of [PersonalityConfig], under the name the serializer tables use. */
object PersonalityConfigSerializer : KSerializer<PersonalityConfig> by PersonalityConfig.serializer()
