package app.usage

import app.search.component.GrokAnalytics

/** Logs usage through [analytics]. */
class UsageLogger(val analytics: GrokAnalytics)
