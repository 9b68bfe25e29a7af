// Stands in for Compose UI's LocalDensity, LocalLayoutDirection and LocalInspectionMode under renamed names.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object UiLocals {
    @JvmField val density: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

object InspectionLocals {
    @JvmField val inspecting: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
