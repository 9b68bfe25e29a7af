package chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.ChatMessage
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ActionLambda
import ui.compose.lazy.ScreenContentLambda

/**
 * The chips' composables in the compiled form that their restart lambdas call again (the
 * arguments, the composer and the changed flags).
 */
object ChipIconHolder {

    /** A chip's label: [text] in the label style. Its restart lambda is [ActionLambda] state 0. */
    @JvmStatic
    fun label(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1794316023)
        runComposable(composer) { Text(text, style = MaterialTheme.typography.labelLarge) }
        composer.endRestartGroup()?.block = ActionLambda(text, changed, 0)
    }

    /**
     * A message's item: [content] (the slot before the text, if any) and [message]'s text in a row,
     * [padding] dp around it, a tap runs [onClick] while [enabled]. [modifier] may be null (the
     * default, bit 2 of [defaults]). Its restart lambda is [ScreenContentLambda] label 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun messageItem(
        message: ChatMessage,
        content: Function2<*, *, *>?,
        modifier: Modifier?,
        padding: Float,
        onClick: Function0<*>?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1254032541)
        runComposable(composer) {
            Row(
                (modifier ?: Modifier).clickable(enabled = enabled && onClick != null) { onClick?.invoke() }.padding(padding.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (content as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
                Text(message.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
        composer.endRestartGroup()?.block = ScreenContentLambda(message, content as Function2<*, *, *>?, modifier, padding, onClick, enabled, changed, defaults)
    }

    /**
     * A display mode item: [content] (if any) in a box over [modifier], [padding] dp around it.
     * Its restart lambda is [ui.compose.lazy.SurveyBlockLambda] state 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun displayModeItem(padding: Float, state: chat.DisplayModeState?, modifier: Modifier?, survey: survey.SurveyContent?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1461526303)
        runComposable(composer) {
            androidx.compose.foundation.layout.Box((modifier ?: Modifier).padding(padding.dp)) {
                (content as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
            }
        }
        composer.endRestartGroup()?.block = ui.compose.lazy.SurveyBlockLambda(padding, state, modifier, survey, content, changed)
    }
}
