// Stands in for Glance's Spacer, called from compiled-form code, under a renamed name.
package spacing

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import composebridge.runComposable

object Spacers {
    @JvmStatic
    fun space(modifier: GlanceModifier, composer: Composer, changed: Int) {
        runComposable(composer) { Spacer(modifier) }
    }
}
