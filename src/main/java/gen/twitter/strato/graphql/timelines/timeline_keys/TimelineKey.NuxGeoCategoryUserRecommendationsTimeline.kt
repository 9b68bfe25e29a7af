/*
 * Serializable key with an id typed Nothing?, leaving null as its only value, so toString always
 * gives TimelineKey(nuxGeoCategoryUserRecommendationsTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxGeoCategoryUserRecommendationsTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxGeoCategoryUserRecommendationsTimeline=$timelineId)"
}
