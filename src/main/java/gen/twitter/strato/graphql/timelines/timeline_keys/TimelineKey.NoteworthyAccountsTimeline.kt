/*
 * Serializable key wrapping a TopicId; toString embeds that value's own string form after
 * noteworthyAccountsTimeline= inside TimelineKey( ).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NoteworthyAccountsTimeline(
    val timelineId: TopicId
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(noteworthyAccountsTimeline=$timelineId)"
}
