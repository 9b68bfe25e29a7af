// Stands in for Glance's Text composable, called from compiled-form code, under a renamed name.
package widgetviews

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import composebridge.runComposable

object WidgetTextView {
    /** Shows [text]; [maxLines] 0 means no limit. */
    @JvmStatic
    fun show(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(text, modifier ?: GlanceModifier, style ?: TextStyle(), if (maxLines <= 0) Int.MAX_VALUE else maxLines)
        }
    }
}
