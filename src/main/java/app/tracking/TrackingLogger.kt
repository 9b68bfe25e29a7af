package app.tracking

import app.search.component.GrokAnalytics

/** Logs tracking events through [analytics]. */
class TrackingLogger(val analytics: GrokAnalytics)
