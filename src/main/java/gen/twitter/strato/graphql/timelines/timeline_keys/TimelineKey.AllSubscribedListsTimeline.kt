/*
 * Serializable TimelineKey variant carrying a Long timelineId, whose toString prints
 * TimelineKey(allSubscribedListsTimeline=id) instead of the data-class default.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$AllSubscribedListsTimeline`(
  public val timelineId: Long,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(allSubscribedListsTimeline=$timelineId)"
}
