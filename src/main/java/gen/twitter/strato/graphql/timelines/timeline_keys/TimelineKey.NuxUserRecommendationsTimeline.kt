/*
 * Serializable key whose id is typed Nothing?, so it is always null and toString prints
 * TimelineKey(nuxUserRecommendationsTimeline=null).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable
data class NuxUserRecommendationsTimeline(
    val timelineId: Nothing?
) : TimelineKey() {
    override fun toString(): String = "TimelineKey(nuxUserRecommendationsTimeline=$timelineId)"
}
