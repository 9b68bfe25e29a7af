package app.conversation

import app.services.Analytics

/** Records an event of the app's analytics list under its wire name (the constant name in lower case). */
internal fun Analytics.logEvent(event: analytics.AnalyticsEvent) {
    track(event.eventName)
}
