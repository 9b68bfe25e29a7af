/*
 * Serializable key wrapping a TopicId, which needs its own serializer; toString places that
 * value's string form after nuxSingleInterestCategoryUserRecommendationsTimeline= in TimelineKey(
 * ).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxSingleInterestCategoryUserRecommendationsTimeline(
    val timelineId: TopicId
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxSingleInterestCategoryUserRecommendationsTimeline=$timelineId)"
}
