/*
 * Adapter class for TimelineKey.ArticleTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_ArticleTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.ArticleTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 49 is the exact text length: 21 + 12 + 15 + 1.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(TimelineKey.ArticleTimeline)") }
}
