/*
 * Makes app.flags.FeatureFlagClient reachable under app.core.
 */
package app.core

typealias FeatureFlagClient = app.flags.FeatureFlagClient
