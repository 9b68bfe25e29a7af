package Ne

import android.content.Context
import androidx.compose.runtime.Composer
import app.widget.WidgetView

/**
 * Restart block of a recompose scope: runs the composable again with the captured arguments and
 * the caller's flags, the low bit forced on. [kind] 2 is the home header; the four-argument form
 * is the widget's mode row.
 */
class t_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    constructor(view: WidgetView, context: Context, compact: Boolean, changed: Int) :
        this(view, context, compact, changed, WIDGET_LAYOUT)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            2 -> qb.CommonUtils.HomeHeader(first as s2.V_2?, second as Boolean, third as N4.s_2, composer as Composer, flags)
            else -> (first as WidgetView).renderLayout(second as Context, third as Boolean, composer as Composer, flags)
        }
        return Unit
    }

    private companion object {
        const val WIDGET_LAYOUT = -1
    }
}
