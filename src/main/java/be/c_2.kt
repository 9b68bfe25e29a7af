package be

import analytics.Tracker
import tracking.NoOpTracker

/** The tracker that previews (inspection mode) use in place of the app graph's. */
object c_2 {
    @JvmField
    val a: Tracker = NoOpTracker
}
