/*
 * Adapter class for TimelineKey.ArticleTweetsTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_ArticleTweetsTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.ArticleTweetsTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 55 is the exact text length: 21 + 12 + 21 + 1.
     */
    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(TimelineKey.ArticleTweetsTimeline)") }
}
