/*
 * Serializable timeline key wrapping a Long id; toString prints TimelineKey(membersTimeline=7) for
 * id 7.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class MembersTimeline(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(membersTimeline=$timelineId)"
}
