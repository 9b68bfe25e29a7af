// Stands in for Compose UI's LocalInspectionMode under a renamed holder.
package tooling

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object ToolingLocals {
    @JvmField val inspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
