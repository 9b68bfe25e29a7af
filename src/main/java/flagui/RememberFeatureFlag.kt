package flagui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey

/** The value of [flag] for this composition, read once per flag. */
@Composable
fun rememberFeatureFlag(flag: FeatureFlagKey): Boolean = remember(flag) { FeatureFlagClient().isEnabled(flag) }
