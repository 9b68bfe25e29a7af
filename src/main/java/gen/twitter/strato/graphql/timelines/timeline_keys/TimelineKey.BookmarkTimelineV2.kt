/*
 * Serializable TimelineKey variant whose Nothing? placeholder is always null, and whose toString
 * names it bookmarkTimelineV2, distinct from bookmarkTimeline.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BookmarkTimelineV2`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(bookmarkTimelineV2=$placeholder)"
}
