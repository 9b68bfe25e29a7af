/*
 * Names the analytics module's event type within this events package.
 */
package app.analytics.events

typealias AnalyticsEvent = analytics.AnalyticsEvent
