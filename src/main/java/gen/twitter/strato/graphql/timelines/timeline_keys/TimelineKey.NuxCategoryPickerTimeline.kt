/*
 * Serializable key holding a TopicId, which needs its own serializer; toString shows it after
 * nuxCategoryPickerTimeline=.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxCategoryPickerTimeline(
    val timelineId: TopicId
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxCategoryPickerTimeline=$timelineId)"
}
