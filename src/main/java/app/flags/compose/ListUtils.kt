package app.flags.compose

import androidx.compose.runtime.Composer
import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey

/** Feature flag reads for code in compiled-Compose form. */
object ListUtils {
    /** The value of [flag], or [default] when it has none set. */
    @JvmStatic
    fun isEnabled(flag: FeatureFlagKey, default: Boolean, composer: Composer, changed: Int, defaults: Int): Boolean =
        FeatureFlagClient().isEnabled(flag, default)
}
