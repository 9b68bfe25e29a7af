/*
 * Serializable TimelineKey variant holding a Long timelineId, whose toString prints it as
 * TimelineKey(communitiesTimeline=id).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$CommunitiesTimeline`(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(communitiesTimeline=$timelineId)"
}
