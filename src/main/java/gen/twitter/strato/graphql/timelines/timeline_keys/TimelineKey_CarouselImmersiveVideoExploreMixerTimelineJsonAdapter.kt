/*
 * Adapter class for TimelineKey.CarouselImmersiveVideoExploreMixerTimeline; its constructor always
 * throws NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_CarouselImmersiveVideoExploreMixerTimelineJsonAdapter(moshi: c_2) : k_2<TimelineKey.CarouselImmersiveVideoExploreMixerTimeline>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 76 is the exact text length: 21 for the prefix, 12 for "TimelineKey.", 42 for the
     * variant name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(76) { append("GeneratedJsonAdapter(TimelineKey.CarouselImmersiveVideoExploreMixerTimeline)") }
}
