// The remote feature flags as the image screen reads them.
package grok.imagine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.flags.FeatureFlagClient

/** A remote feature flag: the app's flag keys. */
typealias FeatureFlag = app.flags.FeatureFlagKey

/** The value of [flag] for this composition ([default] where none is set), read once per flag. */
@Composable
fun featureFlag(flag: FeatureFlag, default: Boolean): Boolean =
    remember(flag, default) { FeatureFlagClient().isEnabled(flag, default) }
