/*
 * Serializable TimelineKey variant without payload, whose Nothing? placeholder admits only null,
 * so toString gives bookmarkTimeline=null.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BookmarkTimeline`(
  public val placeholder: Nothing?,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(bookmarkTimeline=$placeholder)"
}
