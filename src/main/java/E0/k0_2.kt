package E0

import android.content.Context
import androidx.compose.runtime.Composer
import app.widget.WidgetTheme
import app.widget.WidgetView

/**
 * Restart block of a recompose scope: [kind] 11 runs the widget panel again, 12 the widget theme,
 * with the captured arguments and the caller's flags, the low bit forced on.
 */
class k0_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            11 -> (first as WidgetView).renderPanel(second as Context, composer as Composer, flags)
            else -> WidgetTheme.applyTheme(
                first as Context,
                second as androidx.compose.runtime.internal.ComposableLambda,
                composer as Composer,
                flags
            )
        }
        return Unit
    }
}
