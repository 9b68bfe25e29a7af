package app.search.component

/** The app's feature flag client, under the name the customize screens import. */
typealias FeatureFlagClient = app.flags.FeatureFlagClient

/** The app's feature flag keys, under the name the customize screens import. */
typealias FeatureFlagKey = app.flags.FeatureFlagKey

/** The remote configuration keys, under the name the customize screens import. */
typealias ConfigKey = flags.ConfigKey

/** The values of one remote configuration, under the name the customize screens import. */
typealias FlagSnapshot = flags.ConfigValues
