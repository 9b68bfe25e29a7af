// Stands in for a second part of the app's icon set under a renamed name: plain solid placeholder
// shapes, as in le.a (its art is missing).
package g2

import androidx.compose.ui.graphics.vector.ImageVector
import le.placeholderIcon

object d_2 {
    @JvmField val b: ImageVector = placeholderIcon("b", 2)
    @JvmField val b0: ImageVector = placeholderIcon("b0", 0)
    @JvmField val c0: ImageVector = placeholderIcon("c0", 1)
    @JvmField val j_2: ImageVector = placeholderIcon("j_2", 2)
    @JvmField val r: ImageVector = placeholderIcon("r", 0)
    @JvmField val w: ImageVector = placeholderIcon("w", 1)
    @JvmField val P0: ImageVector = placeholderIcon("P0", 2)
    @JvmField val Q: ImageVector = placeholderIcon("Q", 0)
    @JvmField val S: ImageVector = placeholderIcon("S", 1)
}
