// The imagine screen's options sheet in compiled form (composer passed by hand).
package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * Holds the options sheet as a plain function that takes its composer and changed flags as
 * arguments, so code in compiled form can call it directly.
 */
object OptionSheets {
    /**
     * The options sheet: the [entries], [current] marked (a tap hands the entry to [onSelect]), then the
     * reset, close and confirm buttons.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun optionsSheet(
        entries: List<Any?>,
        current: Any?,
        onSelect: (Any?) -> Unit,
        onConfirm: () -> Unit,
        onReset: () -> Unit,
        onClose: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The changed flags are accepted but never read here, and drawing goes through
        // runComposable with the given composer.
        runComposable(composer) {
            // A null modifier falls back to the bare Modifier, and the full width and 16 dp
            // padding are chained after the caller's modifier, so they add to it rather than
            // replace it.
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                // Each entry gets one row in list order, and an empty list leaves only the button
                // row.
                entries.forEach { entry ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onSelect(entry) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row and its radio button both hand the same entry to onSelect. The
                        // mark is set by equality, so every entry equal to current is marked, and
                        // the mark moves only once the caller passes a new current.
                        RadioButton(selected = entry == current, onClick = { onSelect(entry) })
                        // The label is the entry's toString, which is "null" for a null entry.
                        Text(entry.toString())
                    }
                }
                // The three buttons only forward to their callbacks, in the order Reset, Close,
                // Done.
                Row {
                    TextButton(onClick = onReset) { Text("Reset") }
                    TextButton(onClick = onClose) { Text("Close") }
                    TextButton(onClick = onConfirm) { Text("Done") }
                }
            }
        }
    }
}
