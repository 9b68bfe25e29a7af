// Stands in for Compose foundation's LazyGridMeasureResult under its renamed name, typed as its public LazyGridLayoutInfo.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package V3

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult

typealias s_2 = LazyGridLayoutInfo

/** The measure result scrolled by [delta] pixels without measuring again, or null when that isn't possible. */
fun LazyGridLayoutInfo.d(delta: Int, updateAnimations: Boolean): LazyGridLayoutInfo? =
    (this as LazyGridMeasureResult).copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)
