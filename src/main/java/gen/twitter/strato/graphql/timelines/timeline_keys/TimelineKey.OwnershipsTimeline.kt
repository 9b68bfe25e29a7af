/*
 * Serializable timeline key wrapping a Long id; id 8 prints as TimelineKey(ownershipsTimeline=8)
 * through the overridden toString.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class OwnershipsTimeline(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(ownershipsTimeline=$timelineId)"
}
