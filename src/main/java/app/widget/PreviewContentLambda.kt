package app.widget

import android.content.Context
import androidx.compose.runtime.Composer

/**
 * Content of the widget's preview: the same themed panel as [WidgetContentLambda].
 */
class PreviewContentLambda(
    private val context: Context,
    private val widget: WidgetView,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        WidgetContentLambda(context, widget, kind).invoke(composer, changed)
}
