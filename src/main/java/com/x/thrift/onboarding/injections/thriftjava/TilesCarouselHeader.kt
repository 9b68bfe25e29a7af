package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.TilesCarouselHeaderSerializer
import kotlinx.serialization.Serializable

/** The header line above a carousel of tiles. */
@Serializable(with = TilesCarouselHeaderSerializer::class)
data class TilesCarouselHeader(
    val header: String = "",
) {
    /** Built by the serializer: [seen] is 1 when the header was read. */
    constructor(seen: Int, header: String?) : this(if (seen and 1 != 0 && header != null) header else "")
}
