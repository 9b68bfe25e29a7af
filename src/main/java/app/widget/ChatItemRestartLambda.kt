package app.widget

import android.content.Context
import androidx.compose.runtime.Composer

/**
 * Restart block of [WidgetView.renderChatItem]: runs it again with the captured arguments and the
 * caller's flags, the low bit forced on.
 */
class ChatItemRestartLambda(
    private val view: WidgetView,
    private val mode: WidgetMode,
    private val context: Context,
    private val size: Float,
    private val cornerRadius: Float,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        view.renderChatItem(mode, context, size, cornerRadius, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
