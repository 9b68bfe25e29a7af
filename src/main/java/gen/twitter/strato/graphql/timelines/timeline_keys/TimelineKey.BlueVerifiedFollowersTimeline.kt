/*
 * Serializable TimelineKey variant holding a Long timelineId, whose toString replaces the
 * data-class default with TimelineKey(blueVerifiedFollowersTimeline=id).
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BlueVerifiedFollowersTimeline`(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(blueVerifiedFollowersTimeline=$timelineId)"
}
