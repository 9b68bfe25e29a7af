/*
 * Builds a polymorphic serializer for the state with three subtypes: Data, Error and Loading. The
 * class array and the serializer array pair up by position, so their orders must match. Data goes
 * through DataSerializer, while Error and Loading are singleton objects serialized with no
 * elements. Each call creates a new serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Serializer for objects inheriting from RecentlyDeletedState.
 */
object RecentlyDeletedStateSerializers {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<RecentlyDeletedState> = SealedClassSerializer(
        "ai.x.grok.history.settings.recentlydeleted.RecentlyDeletedState",
        RecentlyDeletedState::class,
        arrayOf(
            Data::class,
            Error::class,
            Loading::class,
        ),
        arrayOf(
            DataSerializer,
            ObjectSerializer(
                "ai.x.grok.history.settings.recentlydeleted.RecentlyDeletedState.Error",
                Error,
                arrayOf(),
            ),
            ObjectSerializer(
                "ai.x.grok.history.settings.recentlydeleted.RecentlyDeletedState.Loading",
                Loading,
                arrayOf(),
            ),
        ),
        arrayOf(),
    )
}
