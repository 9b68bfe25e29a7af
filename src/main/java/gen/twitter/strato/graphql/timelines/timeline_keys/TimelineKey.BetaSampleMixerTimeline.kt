/*
 * Serializable TimelineKey variant with a Nothing? placeholder, whose only possible value is null,
 * so toString yields betaSampleMixerTimeline=null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BetaSampleMixerTimeline`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(betaSampleMixerTimeline=$placeholder)"
}
