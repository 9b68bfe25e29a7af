package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** System bar insets for code in compiled-Compose form. */
object SystemBars {
    /** The height of the status bar, in dp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statusBarTop(composer: Composer): Float {
        val read: @Composable () -> Float = { WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value }
        return (read as (Composer, Int) -> Float).invoke(composer, 0)
    }
}
