package app.analytics

typealias Analytics = analytics.Analytics

typealias AnalyticsEvent = analytics.AnalyticsEvent

/** Records [event] with the given properties. */
fun analytics.Analytics.track(event: analytics.AnalyticsEvent, vararg params: Pair<String, Any?>) =
    logEvent(event, *params)

/** Records [event] on [analytics] with the given properties. */
fun trackEvent(analytics: analytics.Analytics, event: analytics.AnalyticsEvent, vararg params: Pair<String, Any?>) =
    analytics.logEvent(event, *params)

typealias LightboxMode = app.lightbox.LightboxMode
