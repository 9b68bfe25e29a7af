/*
 * Adapter class for TimelineKey.BookmarkTimelineV2; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BookmarkTimelineV2JsonAdapter(moshi: c_2) : k_2<TimelineKey.BookmarkTimelineV2>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 52 is the exact text length: 21 + 12 + 18 + 1.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(TimelineKey.BookmarkTimelineV2)") }
}
