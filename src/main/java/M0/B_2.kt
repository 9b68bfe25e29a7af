package M0

import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.widget.WidgetMode
import composebridge.runComposable

/**
 * Content of a widget tile: [kind] 2 shows the title of a [WidgetMode], 3 shows a label string; kind 0
 * is the settings action of the conversation top bar over the home component.
 */
class B_2(private val value: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val t = composer as Composer
        if (((changed as Int) and 3) == 2 && t.skipping) {
            t.skipToGroupEnd()
            return Unit
        }
        if (kind == 0) {
            // The actions of qb.CommonUtils.ConversationTopBar over the home component: settings.
            val component = value as j
            runComposable(t) {
                androidx.compose.material3.IconButton(onClick = { component.m()?.onEvent(app.conversation.OnSettingsRequest) }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Settings, contentDescription = null)
                }
            }
            return Unit
        }
        val text = if (kind == 2) (value as WidgetMode).title else value as String
        runComposable(t) {
            // A tile's word at a size that fits its 50 dp on one line.
            Text(text, style = TextStyle(color = GlanceTheme.colors.onPrimaryContainer, fontSize = if (kind == 2) 12.sp else null))
        }
        return Unit
    }
}
