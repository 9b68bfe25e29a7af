// Stands in for Compose UI platform composition locals under renamed names.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density

object PlatformLocals {
    @JvmField val inspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
    @JvmField val density: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val FocusManager: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val haptics: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
