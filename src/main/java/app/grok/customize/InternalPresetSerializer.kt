package app.grok.customize

import kotlinx.serialization.KSerializer

/** The generated serializer of [InternalPreset], under the name the serializer factory uses. */
object InternalPresetSerializer : KSerializer<InternalPreset> by InternalPreset.serializer()
