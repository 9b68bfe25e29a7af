/*
 * Tells compact windows from wider ones by the configuration's current screen width.
 */
package device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

/**
 * isCompact needs a composer inside composition, and a width of exactly 600 dp counts as not
 * compact.
 */
object WindowInfo {
    /** True on compact windows (narrower than 600 dp). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun isCompact(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenWidthDp < 600
}
