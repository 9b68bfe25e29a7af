/*
 * Serializable TimelineKey variant wrapping an ArticleTimeline from the articles package, whose
 * toString embeds that value's own string form under articleTimeline.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import gen.twitter.strato.graphql.timelines.articles.ArticleTimeline
import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$ArticleTimeline`(
  public val article: ArticleTimeline,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(articleTimeline=$article)"
}
