// Stands in for foundation's internal PagerBringIntoViewSpec under its renamed name (the default spec of the pager's scroll).
package Y3

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.pager.PagerState

class l(val pagerState: PagerState, val defaultBringIntoViewSpec: BringIntoViewSpec) :
    BringIntoViewSpec by defaultBringIntoViewSpec
