/*
 * Serializable key carrying a Long id; its toString replaces the data class default, giving
 * TimelineKey(membershipsTimeline=5) for id 5.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class MembershipsTimeline(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(membershipsTimeline=$timelineId)"
}
