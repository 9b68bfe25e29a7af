/*
 * Serializable timeline key for a Long id, rendered as TimelineKey(moderatedTweetTimeline=9) when
 * the id is 9.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class ModeratedTweetTimeline(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(moderatedTweetTimeline=$timelineId)"
}
