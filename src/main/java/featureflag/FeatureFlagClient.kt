package featureflag

/** The feature-flag client that the chat's image query processor takes. */
typealias FeatureFlagClient = services.FeatureFlagClient
