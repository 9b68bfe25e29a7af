/*
 * Adapter class for TimelineKey.CommunityDiscoveryModule; its constructor always throws
 * NullPointerException.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import app.photopicker.k_2
import xd.c_2

class TimelineKey_CommunityDiscoveryModuleJsonAdapter(moshi: c_2) : k_2<TimelineKey.CommunityDiscoveryModule>() {
    init {
        // Construction always fails once the argument has been checked.
        throw NullPointerException()
    }

    /**
     * Capacity 58 is the exact text length: 21 + 12 + 24 + 1.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(TimelineKey.CommunityDiscoveryModule)") }
}
