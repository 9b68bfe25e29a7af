/*
 * Serializable TimelineKey variant wrapping an ArticleTweetsTimeline, whose toString labels it
 * articleTweetsTimeline and relies on the wrapped value's toString for the detail shown.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import gen.twitter.strato.graphql.timelines.articles.ArticleTweetsTimeline
import kotlinx.serialization.Serializable

@Serializable()
public data class `TimelineKey$ArticleTweetsTimeline`(
  public val articleTweets: ArticleTweetsTimeline,
) : TimelineKey() {
  public override fun toString(): String = "TimelineKey(articleTweetsTimeline=$articleTweets)"
}
