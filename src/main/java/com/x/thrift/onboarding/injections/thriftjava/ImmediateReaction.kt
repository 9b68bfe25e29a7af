package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.ImmediateReactionFullCoverSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** What the app shows right after the user reacts to an injection. */
@Serializable
sealed class ImmediateReaction {
    /** A full-screen cover. */
    @Serializable(with = ImmediateReactionFullCoverSerializer::class)
    data class FullCover(val value: com.x.thrift.onboarding.injections.thriftjava.FullCover) : ImmediateReaction() {
        /** Built by the serializer: [seen] is 1 when the cover was read. */
        constructor(seen: Int, value: com.x.thrift.onboarding.injections.thriftjava.FullCover?) : this(
            if (seen and 1 != 0 && value != null) value
            else throw MissingFieldException("value", ImmediateReactionFullCoverSerializer.descriptor.serialName)
        )
    }

    /** A half-height cover, kept as the JSON object it came in. */
    @Serializable
    data class HalfCover(val value: JsonObject) : ImmediateReaction()

    /** A cover listing settings, kept as the JSON object it came in. */
    @Serializable
    data class SettingsListCover(val value: JsonObject) : ImmediateReaction()

    @Serializable
    data object Unknown : ImmediateReaction()
}
