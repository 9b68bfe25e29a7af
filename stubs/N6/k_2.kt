// Stands in for Glance's GlanceModifier companion (the empty modifier) under a renamed name.
package N6

import androidx.glance.GlanceModifier

object k_2 {
    @JvmField
    val a: GlanceModifier = GlanceModifier
}
