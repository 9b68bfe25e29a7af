// Stands in for material3's BottomSheetDefaults colours under a renamed holder.
package sheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import composeui.composeResult

object SheetColors {
    /** BottomSheetDefaults.ContainerColor, as a packed colour value. */
    @JvmStatic fun containerColor(composer: Composer): Long =
        composeResult(composer) { BottomSheetDefaults.ContainerColor.value.toLong() }
}
