/*
 * Adapter class for TimelineKey.BookmarkTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BookmarkTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BookmarkTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 50 is the exact text length: 21 + 12 + 16 + 1.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(TimelineKey.BookmarkTimeline)") }
}
