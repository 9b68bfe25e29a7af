/*
 * Serializable timeline key holding a Long id, printed as TimelineKey(mediaTimelineV2=42) when the
 * id is 42.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class MediaTimelineV2(
    val timelineId: Long
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(mediaTimelineV2=$timelineId)"
}
