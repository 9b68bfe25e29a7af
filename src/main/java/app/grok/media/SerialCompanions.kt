package app.grok.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** The companion of [ShareDestination]: an interface, so its serializer is the polymorphic one. */
object ShareDestinationCompanion {
    fun serializer(): KSerializer<ShareDestination> = PolymorphicSerializer(ShareDestination::class)
}

/** The companion of [GenerationError]: an interface, so its serializer is the polymorphic one. */
object GenerationErrorCompanion {
    fun serializer(): KSerializer<GenerationError> = PolymorphicSerializer(GenerationError::class)
}

/** The companion of [HiddenState]: an interface, so its serializer is the polymorphic one. */
object HiddenStateCompanion {
    fun serializer(): KSerializer<HiddenState> = PolymorphicSerializer(HiddenState::class)
}

/** The companion of [ConnectionState]: an interface, so its serializer is the polymorphic one. */
object ConnectionStateCompanion {
    fun serializer(): KSerializer<ConnectionState> = PolymorphicSerializer(ConnectionState::class)
}
