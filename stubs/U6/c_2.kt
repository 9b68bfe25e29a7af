// Stands in for Glance's Alignment companion under a renamed name.
package U6

import androidx.glance.layout.Alignment

object c_2 {
    /** Alignment.CenterStart. */
    @JvmField
    val d: Alignment = Alignment.CenterStart

    /** Alignment.Center. */
    @JvmField
    val e: Alignment = Alignment.Center
}
