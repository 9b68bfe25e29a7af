// Stands in for Glance's CornerRadiusModifier (cornerRadius) under a renamed name.
package P6

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.unit.Dimension

fun P(radius: Dimension): GlanceModifier = GlanceModifier.cornerRadius((radius as Dimension.Dp).dp)
