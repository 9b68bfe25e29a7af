/*
 * Serializable TimelineKey variant keyed by a String, whose toString prints
 * TimelineKey(birdwatchRankedGlobalTimeline=key) with the key text inserted as is.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BirdwatchRankedGlobalTimeline`(
  public val key: String,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(birdwatchRankedGlobalTimeline=$key)"
}
