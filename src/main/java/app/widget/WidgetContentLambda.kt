package app.widget

import android.content.Context
import androidx.compose.runtime.Composer

/**
 * Content of the widget: the panel inside [WidgetTheme], which provides the widget's context.
 * [kind] 2 is the theme around the panel; any other kind is the panel itself.
 */
class WidgetContentLambda(
    private val context: Context,
    private val widget: WidgetView,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val t = composer as Composer
        if (((changed as Int) and 3) == 2 && t.skipping) {
            t.skipToGroupEnd()
            return Unit
        }
        if (kind == 2) {
            val panel = H4.k_2(-1431702473, WidgetContentLambda(context, widget, 1), true)
            WidgetTheme.applyTheme(context, panel, t, 0)
        } else {
            widget.renderPanel(context, t, 0)
        }
        return Unit
    }
}
