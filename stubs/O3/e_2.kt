// Stands in for androidx.compose.foundation.gestures.LocalBringIntoViewSpec under its renamed name.
package O3

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.runtime.ProvidableCompositionLocal

object e_2 {
    @JvmField
    val a: ProvidableCompositionLocal<BringIntoViewSpec> = LocalBringIntoViewSpec
}
