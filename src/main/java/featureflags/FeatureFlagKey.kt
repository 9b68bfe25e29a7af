package featureflags

/** The app's feature flags, under the name the photo picker uses. */
typealias FeatureFlagKey = app.flags.FeatureFlagKey
