package H4

import androidx.compose.runtime.Composer
import app.widget.WidgetView

/**
 * Restart block of a recompose scope: runs the widget button again on its view with the captured
 * arguments and the caller's flags, the low bit forced on. [kind] 3 is the widget button.
 */
class i_2(
    private val view: Any?,
    private val context: Any?,
    private val label: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        (view as WidgetView).renderButton(context.cast(), label.cast(), modifier.cast(), composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
