/*
 * Serializable TimelineKey variant with no payload, since the Nothing? placeholder is always null,
 * so toString gives bonusFollowTimeline=null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BonusFollowTimeline`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(bonusFollowTimeline=$placeholder)"
}
