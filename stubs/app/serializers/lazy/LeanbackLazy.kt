// Stands in for Compose foundation's PivotBringIntoViewSpec (the TV one, internal there) under a renamed name.
package app.serializers.lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import kotlin.math.abs

/** Brings a focused item to 30% of the container, or aligns its end when it would not fit there. */
@OptIn(ExperimentalFoundationApi::class)
object LeanbackLazy : BringIntoViewSpec {
    private const val PARENT_FRACTION = 0.3f
    private const val CHILD_FRACTION = 0f

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val leading = offset
        val trailing = offset + size
        val itemSize = abs(trailing - leading)
        val fits = itemSize <= containerSize
        val initialTarget = PARENT_FRACTION * containerSize - CHILD_FRACTION * itemSize
        val space = containerSize - initialTarget
        val target = if (fits && space < itemSize) containerSize - itemSize else initialTarget
        return leading - target
    }
}
