/*
 * Shows the options as radio rows in a modal bottom sheet and reports taps through onSelect; it
 * keeps no selection of its own, so the caller must pass the new choice back as selected.
 */
package app.imagine.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom sheet with one row per option, [selected] marked; a tap on a row selects its option. */
@Composable
fun OptionsSheet(options: List<Any>, selected: Any?, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or swiping the sheet away calls onDismiss; picking an option does not close
    // the sheet by itself.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A row is marked when its option equals selected, so a null selected marks no
                // row; the row and its button both call onSelect.
                RadioButton(selected = option == selected, onClick = { onSelect(option) })
                // The label is the option's toString, so each option type needs a readable one.
                Text(option.toString())
            }
        }
    }
}
