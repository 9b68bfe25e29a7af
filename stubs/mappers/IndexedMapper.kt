// Stands in for Compose animation's slide offset lambdas (full size times a factor) under a renamed merged class.
package mappers

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The offset of a slide from the content's size: kind 5 (slide in) and kind 6 (slide out) move along
 * the horizontal axis by [factor] times the full width.
 */
class IndexedMapper(val factor: Int, val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        5, 6 -> IntOffset(factor * size.width, 0)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
