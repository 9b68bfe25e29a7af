/*
 * Adapter class for TimelineKey.BonusFollowTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BonusFollowTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BonusFollowTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 53 is the exact text length: 21 + 12 + 19 + 1.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(TimelineKey.BonusFollowTimeline)") }
}
