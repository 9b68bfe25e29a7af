package app.factories

import kotlinx.serialization.KSerializer

/** The one shared serializer of [RecentlyDeletedState]: the sealed serializer of its cases. */
object RecentlyDeletedStateSerializer : KSerializer<RecentlyDeletedState> by RecentlyDeletedStateSerializers.serializer()
