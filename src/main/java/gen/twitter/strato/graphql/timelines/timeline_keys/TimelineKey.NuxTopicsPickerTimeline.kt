/*
 * Serializable key holding a TopicId; toString shows its string form after
 * nuxTopicsPickerTimeline= inside TimelineKey( ).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxTopicsPickerTimeline(
    val timelineId: TopicId
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxTopicsPickerTimeline=$timelineId)"
}
