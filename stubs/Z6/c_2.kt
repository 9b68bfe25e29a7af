// Stands in for Glance's Dimension.Expand under a renamed name.
package Z6

import androidx.glance.unit.Dimension

object c_2 {
    @JvmField
    val a: Dimension = Dimension.Expand
}
