// A composition read of the image edit screen (merged name): whether it is drawn for inspection (a preview), where the image's caption stays hidden.
package Sd

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalInspectionMode

object e_2 {
    /** LocalInspectionMode.current, read with the composer by hand. */
    @JvmStatic
    fun f(composer: Composer): Boolean = composer.consume(LocalInspectionMode)
}
