package Ne

import android.content.Context
import androidx.compose.runtime.Composer
import app.widget.WidgetView

/**
 * Restart block of the widget's mode row: runs renderLayout again with the captured arguments
 * and the caller's flags, the low bit forced on.
 */
class t_2(
    private val view: WidgetView,
    private val context: Context,
    private val compact: Boolean,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        view.renderLayout(context, compact, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
