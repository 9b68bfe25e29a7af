// Stands in for a Compose UI composition local under a renamed name (no file shows which local it is): a local of its own, null unless provided.
package layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LayoutLocals {
    @JvmField val localValue: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
