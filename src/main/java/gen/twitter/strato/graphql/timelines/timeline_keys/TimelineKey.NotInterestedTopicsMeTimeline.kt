/*
 * Serializable key with a Nothing? id, which admits only null, so toString always yields
 * TimelineKey(notInterestedTopicsMeTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NotInterestedTopicsMeTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(notInterestedTopicsMeTimeline=$timelineId)"
}
