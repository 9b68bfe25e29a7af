// Stands in for Glance's GlanceModifier under a renamed name; d = then.
package N6

import androidx.glance.GlanceModifier

typealias m_2 = GlanceModifier

/** GlanceModifier.then. */
fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)
