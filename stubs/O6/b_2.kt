// Stands in for Glance's ActionModifier (clickable(action)) under a renamed name.
package O6

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

fun b_2(action: Action): GlanceModifier = GlanceModifier.clickable(action)
