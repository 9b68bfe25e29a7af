/*
 * Adapter class for TimelineKey.BlueVerifiedFollowersTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BlueVerifiedFollowersTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BlueVerifiedFollowersTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 63 is the exact text length: 21 + 12 + 29 + 1.
     */
    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(TimelineKey.BlueVerifiedFollowersTimeline)") }
}
