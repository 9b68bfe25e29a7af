package platform

/** The app's feature flags, under the name the search screen uses. */
typealias FeatureFlagClient = app.flags.FeatureFlagClient
