/*
 * Serializable TimelineKey variant identified by a Long timelineId, shown by toString as
 * TimelineKey(bookmarkCollectionTimeline=id), where equality compares only that id.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$BookmarkCollectionTimeline`(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(bookmarkCollectionTimeline=$timelineId)"
}
