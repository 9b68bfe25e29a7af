package app.events

import app.search.component.GrokAnalytics

/** Logs app events through [analytics]. */
class EventLogger(val analytics: GrokAnalytics)
