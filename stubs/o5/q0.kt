// Stands in for the renamed Compose UI platform composition locals (density, haptic feedback).
package o5

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density

object q0 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val l: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
