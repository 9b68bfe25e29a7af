package app.grok.customize

import kotlinx.serialization.KSerializer

/** The generated serializer of [UnknownPreset], under the name the Java side uses. */
object UnknownPresetSerializer : KSerializer<UnknownPreset> by UnknownPreset.serializer()
