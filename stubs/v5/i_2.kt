// Stands in for Compose UI's ProgressBarRangeInfo under its renamed name: its static d is the companion's Indeterminate.
package v5

import androidx.compose.ui.semantics.ProgressBarRangeInfo

object i_2 {
    /** ProgressBarRangeInfo.Indeterminate. */
    @JvmField val d: ProgressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}
