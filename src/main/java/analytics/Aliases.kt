/*
 * Other names for Analytics, AnalyticsEvent and the feature flag types; each alias is the
 * identical type.
 */
package analytics

typealias AnalyticsTracker = Analytics

typealias EventLogger = Analytics

typealias EventTracker = Analytics

typealias VoiceAnalyticsEvent = AnalyticsEvent

typealias FeatureFlag = app.flags.FeatureFlagKey

typealias FeatureFlagProvider = app.flags.FeatureFlagClient
