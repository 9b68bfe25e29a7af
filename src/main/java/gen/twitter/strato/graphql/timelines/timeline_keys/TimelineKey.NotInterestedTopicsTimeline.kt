/*
 * Serializable timeline key wrapping a Long id; id 3 prints as
 * TimelineKey(notInterestedTopicsTimeline=3).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NotInterestedTopicsTimeline(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(notInterestedTopicsTimeline=$timelineId)"
}
