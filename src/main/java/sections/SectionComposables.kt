// The sections of the imagine options in compiled form (composer passed by hand): the entry list and the option rows.
package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.AnswerAttachments
import composebridge.runComposable
import java.time.ZoneId

object SectionComposables {
    /** The list of [entries], one line each. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryList(entries: List<*>, firstPage: Boolean, toggled: Boolean, zoneId: ZoneId, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(modifier.fillMaxWidth()) {
                entries.forEach { Text(it.toString()) }
            }
        }
    }

    /** The primary [options]; a tap hands the option to [onPick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun primaryOptions(changed: Int, modifier: Modifier?, options: List<*>, onPick: (Any?) -> Unit, composer: Composer) {
        optionRows(modifier, options, onPick, composer)
    }

    /** The secondary [options]; a tap hands the option to [onPick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun secondaryOptions(changed: Int, modifier: Modifier?, options: List<*>, onPick: (Any?) -> Unit, composer: Composer) {
        optionRows(modifier, options, onPick, composer)
    }

    /** The playback rates, [selected] marked; a tap hands the rate to [onPick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun attachmentOptions(selected: AnswerAttachments, onPick: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(modifier ?: Modifier) {
                AnswerAttachments.entries.forEach { rate ->
                    val text = "${rate.rate}x"
                    Text(
                        if (rate == selected) "[$text]" else text,
                        Modifier.clickable { onPick(rate) }.padding(8.dp),
                    )
                }
            }
        }
    }

    private fun optionRows(modifier: Modifier?, options: List<*>, onPick: (Any?) -> Unit, composer: Composer) {
        runComposable(composer) {
            Column(modifier ?: Modifier) {
                options.forEach { option ->
                    Text(option.toString(), Modifier.fillMaxWidth().clickable { onPick(option) }.padding(8.dp))
                }
            }
        }
    }
}
