// Stands in for Compose UI's LocalInspectionMode under a renamed name.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object PreviewLocals {
    @JvmField val inInspection: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
