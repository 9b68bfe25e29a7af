/*
 * Holds a carousel of tiles with an optional header, a pinned flag, client event info and optional
 * feedback info. The serializer builds it through the secondary constructor, passing a bitmask
 * where bits 1, 2, 4, 8 and 16 mark elements 0 to 4 as read. A missing header or feedbackInfo
 * becomes null. Missing tiles, isPinnedEntry or clientEventInfo throws MissingFieldException. For
 * example, seen = 14 with non-null tiles and clientEventInfo gives null header and feedbackInfo,
 * while seen = 6 throws for clientEventInfo. Arguments are checked in order, so the first missing
 * required element is the one reported.
 */
package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.ClientEventInfoSerializer
import app.onboarding.serializers.FeedbackInfoSerializer
import app.onboarding.serializers.SharedListItemSerializer
import app.onboarding.serializers.TilesCarouselHeaderSerializer
import app.onboarding.serializers.TilesCarouselSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** An injection showing a carousel of tiles under an optional header. */
@Serializable(with = TilesCarouselSerializer::class)
class TilesCarousel(
    val header: TilesCarouselHeader? = null,
    val tiles: List<*>,
    val isPinnedEntry: Boolean,
    val clientEventInfo: ClientEventInfo,
    val feedbackInfo: FeedbackInfo? = null,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int,
        header: TilesCarouselHeader?,
        tiles: List<*>?,
        isPinnedEntry: Boolean,
        clientEventInfo: ClientEventInfo?,
        feedbackInfo: FeedbackInfo?,
    ) : this(
        if (seen and 1 != 0) header else null,
        if (seen and 2 != 0 && tiles != null) tiles else missing("tiles"),
        if (seen and 4 != 0) isPinnedEntry else missing("isPinnedEntry"),
        if (seen and 8 != 0 && clientEventInfo != null) clientEventInfo else missing("clientEventInfo"),
        if (seen and 16 != 0) feedbackInfo else null,
    )

    /**
     * equals and hashCode cover the same five fields, so equal carousels hash alike; tiles compare
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TilesCarousel) return false
        return header == other.header && tiles == other.tiles && isPinnedEntry == other.isPinnedEntry &&
            clientEventInfo == other.clientEventInfo && feedbackInfo == other.feedbackInfo
    }

    /**
     * Combines the fields in declaration order with multiplier 31. A null header or feedbackInfo
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + tiles.hashCode()
        // Boolean hash codes follow the JVM values: 1231 for true and 1237 for false.
        result = 31 * result + isPinnedEntry.hashCode()
        result = 31 * result + clientEventInfo.hashCode()
        result = 31 * result + (feedbackInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all five fields, including the full tile list.
     */
    override fun toString(): String =
        "TilesCarousel(header=$header, tiles=$tiles, isPinnedEntry=$isPinnedEntry, " +
            "clientEventInfo=$clientEventInfo, feedbackInfo=$feedbackInfo)"

    /**
     * Array index n holds the serializer of element n, matching bit 1 shl n in seen. Only the tile
     * list is built lazily; with PUBLICATION, concurrent first reads may each build one, but a
     * single value is kept.
     */
    companion object {
        /** Element serializers by element index; the tile list is built on first use. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(TilesCarouselHeaderSerializer),
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SharedListItemSerializer) },
            lazyOf(Boolean.serializer()),
            lazyOf(ClientEventInfoSerializer),
            lazyOf(FeedbackInfoSerializer),
        ) as Array<Lazy<KSerializer<Any>>>

        /**
         * Returns Nothing, so it fits any branch type and always throws with the field and the
         * serializer's serial name.
         */
        private fun missing(field: String): Nothing =
            throw MissingFieldException(field, TilesCarouselSerializer.descriptor.serialName)
    }
}
