/*
 * Serializable TimelineKey variant wrapping a BusinessProfileTeamTimeline, resolved from this same
 * package since it is not imported, and labelled businessProfileTeamTimeline by toString.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BusinessProfileTeamTimeline`(
  public val teamTimeline: BusinessProfileTeamTimeline,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(businessProfileTeamTimeline=$teamTimeline)"
}
