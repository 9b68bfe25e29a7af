package entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import host.ScreenHost
import model.EntryItem

/** Entry rows in compiled-Compose form. */
object EntryViews {
    /**
     * [entry]'s title and its place among [entries] ("2/5"), bold when it is the [highlight];
     * tapping the row sends the entry to [onEvent].
     */
    @JvmStatic
    fun entryRow(
        host: ScreenHost, entry: EntryItem, entries: List<EntryItem>, highlight: String?,
        onEvent: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable { onEvent(entry) }.padding(16.dp)) {
            Text(
                entry.title,
                Modifier.weight(1f),
                fontWeight = if (entry.id == highlight) FontWeight.Bold else FontWeight.Normal,
            )
            val index = entries.indexOfFirst { it.id == entry.id }
            if (index >= 0) Text("${index + 1}/${entries.size}")
        }
    }
}
