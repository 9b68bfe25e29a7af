// Stands in for Glance's background(ColorProvider) modifier under a renamed name.
package N6

import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.unit.ColorProvider

fun c_2(color: ColorProvider): GlanceModifier = GlanceModifier.background(color)
