/*
 * Adapter class for TimelineKey.BookmarksByTimeTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BookmarksByTimeTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BookmarksByTimeTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 57 is the exact text length: 21 + 12 + 23 + 1.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(TimelineKey.BookmarksByTimeTimeline)") }
}
