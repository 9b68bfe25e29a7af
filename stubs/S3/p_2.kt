// Stands in for the renamed foundation-layout Arrangement object.
package S3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import composeui.dpOf

/**
 * Unlike Arrangement, whose spacedBy takes a Dp, g and h here take any value and turn it into a Dp
 * through dpOf.
 */
object p_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space) */
    @JvmStatic fun g(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))

    /** spacedBy(space, alignment) */
    @JvmStatic fun h(space: Any, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(dpOf(space), alignment)
}
