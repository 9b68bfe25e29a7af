/*
 * Serializable TimelineKey variant holding a Long timelineId, whose toString prints
 * TimelineKey(bookmarksByTimeTimeline=id) rather than the generated class name.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BookmarksByTimeTimeline`(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(bookmarksByTimeTimeline=$timelineId)"
}
