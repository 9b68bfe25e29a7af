/*
 * Serializable TimelineKey variant that carries no data, because its Nothing? placeholder can only
 * be null, printed as blockingTimeline=null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BlockingTimeline`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(blockingTimeline=$placeholder)"
}
