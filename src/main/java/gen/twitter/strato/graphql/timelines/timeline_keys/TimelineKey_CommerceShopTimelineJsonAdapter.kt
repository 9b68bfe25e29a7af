/*
 * Adapter class for TimelineKey.CommerceShopTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_CommerceShopTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.CommerceShopTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 54 is the exact text length: 21 + 12 + 20 + 1.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(TimelineKey.CommerceShopTimeline)") }
}
