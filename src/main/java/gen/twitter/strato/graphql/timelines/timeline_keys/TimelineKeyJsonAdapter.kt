/*
 * Adapter class for the sealed TimelineKey whose constructor always throws NullPointerException,
 * yielding no instance.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKeyJsonAdapter(moshi: c_2) : k_2<TimelineKey>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }
}
