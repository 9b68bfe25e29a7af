// The feature flag client under the name the voice session uses.
package features

typealias FeatureFlags = app.flags.FeatureFlagClient
