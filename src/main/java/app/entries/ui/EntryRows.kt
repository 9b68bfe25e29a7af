package app.entries.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.entries.ListEntry
import composebridge.runComposable

/** The stories list's rows in compiled form. */
object EntryRows {
    /** One story's row: its title (its id when it has none); a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EntryRow(entry: ListEntry, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                entry.title ?: entry.id,
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
