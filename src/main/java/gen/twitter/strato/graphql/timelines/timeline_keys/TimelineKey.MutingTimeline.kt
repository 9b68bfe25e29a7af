/*
 * Serializable key whose id is typed Nothing?, so it can only be null and toString always prints
 * TimelineKey(mutingTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class MutingTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(mutingTimeline=$timelineId)"
}
