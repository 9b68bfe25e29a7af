/*
 * Serializable TimelineKey variant whose placeholder has type Nothing?, so it can only be null,
 * and toString always prints alphaSampleMixerTimeline=null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$AlphaSampleMixerTimeline`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(alphaSampleMixerTimeline=$placeholder)"
}
