/*
 * Adapter class for TimelineKey.BusinessProfileTeamTimeline; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_BusinessProfileTeamTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.BusinessProfileTeamTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 61 is the exact text length: 21 + 12 + 27 + 1.
     */
    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(TimelineKey.BusinessProfileTeamTimeline)") }
}
