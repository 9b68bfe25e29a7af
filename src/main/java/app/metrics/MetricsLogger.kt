package app.metrics

import app.search.component.GrokAnalytics

/** Logs metrics through [analytics]. */
class MetricsLogger(val analytics: GrokAnalytics)
