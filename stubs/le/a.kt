// Stands in for the app's icon set under a renamed name. Its art is missing: each icon is a plain
// solid placeholder shape (circle, square or triangle, so that neighbouring icons tell apart), grey where no tint
// colours it, so that it shows on dark and light backgrounds.
package le

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** A 24 dp placeholder icon: one solid [shape] (0 circle, 1 square, 2 triangle) named [name]. */
fun placeholderIcon(name: String, shape: Int): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Gray)) {
        when (shape % 3) {
            0 -> { moveTo(12f, 4f); arcToRelative(8f, 8f, 0f, true, true, 0f, 16f); arcToRelative(8f, 8f, 0f, true, true, 0f, -16f) }
            1 -> { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f) }
            else -> { moveTo(12f, 4f); lineTo(20f, 19f); lineTo(4f, 19f) }
        }
        close()
    }.build()

object a {
    /** The no-icon marker: an empty image. */
    @JvmField
    val a: ImageVector = ImageVector.Builder("None", 24.dp, 24.dp, 24f, 24f).build()

    /** A filled dot, as a list bullet. */
    @JvmField val s: ImageVector = placeholderIcon("s", 0)

    @JvmField val c: ImageVector = placeholderIcon("c", 1)
    @JvmField val G: ImageVector = placeholderIcon("G", 2)
    @JvmField val L: ImageVector = placeholderIcon("L", 0)
    @JvmField val a0: ImageVector = placeholderIcon("a0", 1)
    @JvmField val d0: ImageVector = placeholderIcon("d0", 2)
    @JvmField val q: ImageVector = placeholderIcon("q", 0)
    @JvmField val x0: ImageVector = placeholderIcon("x0", 1)
}
