/*
 * Serializable key holding a String id, placed unquoted by toString: id abc gives
 * TimelineKey(nftOwnersTimeline=abc).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NftOwnersTimeline(
    val timelineId: String
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nftOwnersTimeline=$timelineId)"
}
