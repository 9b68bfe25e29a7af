/*
 * Serializable key whose Nothing? id can hold nothing but null, so every instance prints
 * TimelineKey(nuxPymkCategoryUserRecommendationsTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxPymkCategoryUserRecommendationsTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxPymkCategoryUserRecommendationsTimeline=$timelineId)"
}
