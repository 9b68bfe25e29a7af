/*
 * Gives the app's feature flag keys a name in this package, unchanged.
 */
package core

typealias FeatureFlagKey = app.flags.FeatureFlagKey
