/*
 * Adapter class for TimelineKey.CommunityAboutTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_CommunityAboutTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.CommunityAboutTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 56 is the exact text length: 21 + 12 + 22 + 1.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(TimelineKey.CommunityAboutTimeline)") }
}
