// Stands in for Glance's Dimension.Fill under a renamed name.
package Z6

import androidx.glance.unit.Dimension

object d_2 {
    @JvmField
    val a: Dimension = Dimension.Fill
}
