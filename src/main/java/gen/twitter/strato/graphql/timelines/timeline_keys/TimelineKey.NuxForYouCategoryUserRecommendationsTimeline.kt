/*
 * Serializable key whose id is typed Nothing?, so it must be null and toString always prints
 * TimelineKey(nuxForYouCategoryUserRecommendationsTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxForYouCategoryUserRecommendationsTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxForYouCategoryUserRecommendationsTimeline=$timelineId)"
}
