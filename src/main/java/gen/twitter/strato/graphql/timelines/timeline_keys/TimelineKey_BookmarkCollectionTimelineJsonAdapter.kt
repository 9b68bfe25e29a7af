/*
 * Adapter class for TimelineKey.BookmarkCollectionTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BookmarkCollectionTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BookmarkCollectionTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 60 is the exact text length: 21 + 12 + 26 + 1.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(TimelineKey.BookmarkCollectionTimeline)") }
}
