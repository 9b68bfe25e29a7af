/*
 * Gives short names in package h to the analytics and feature-flag types.
 */
package h

typealias Analytics = analytics.Analytics

typealias AnalyticsEvent = analytics.AnalyticsEvent

typealias FeatureFlagClient = app.flags.FeatureFlagClient

typealias FeatureFlagKey = app.flags.FeatureFlagKey

typealias g_2 = analytics.Tracker
