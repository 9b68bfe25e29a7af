/*
 * Gives the app's feature flag client a name in this package, unchanged.
 */
package core

typealias FeatureFlagClient = app.flags.FeatureFlagClient
