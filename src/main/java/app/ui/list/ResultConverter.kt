/*
 * Draws the conversation list and its rows. ConversationList lays the entries out in a lazy
 * column, handing each ConversationEntry to Row and each SectionEntry to Section. ConversationRow
 * and SectionRow draw a single row of either kind on its own. The public functions take untyped
 * callbacks and a Composer, cast the callbacks to their real types and run their bodies through
 * runComposable.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ConversationEntry
import app.chat.ConversationListEntry
import app.chat.SectionEntry
import composebridge.runComposable

/** The rows of the conversation list, called from compiled-form code. */
object ResultConverter {
    @JvmStatic
    fun EmptyState(modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(modifier.padding(24.dp)) { Text("No conversations yet", style = MaterialTheme.typography.bodyMedium) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ConversationList(
        entries: List<*>,
        activeConversationId: String?,
        selectedId: Any?,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            LazyColumn(modifier) {
                // The entries are cast to ConversationListEntry as a whole. A conversation row
                // shows as selected when its id equals activeConversationId. An entry of any other
                // kind matches no branch and draws nothing.
                items(entries as List<ConversationListEntry>) { entry ->
                    when (entry) {
                        is ConversationEntry -> Row(entry, entry.id == activeConversationId, onSelect as (Any?) -> Any?)
                        is SectionEntry -> Section(entry)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ConversationRow(entry: ConversationEntry, isSelected: Boolean, onSelect: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        // Here the caller passes isSelected directly, instead of having it found by matching ids.
        runComposable(composer) { Row(entry, isSelected, onSelect as (Any?) -> Any?, modifier) }
    }

    @JvmStatic
    fun SectionRow(entry: SectionEntry, onAction: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) { Section(entry, modifier) }
    }

    @androidx.compose.runtime.Composable
    private fun Row(entry: ConversationEntry, isSelected: Boolean, onSelect: (Any?) -> Any?, modifier: Modifier = Modifier) {
        // clickable comes before padding, so the padded margin also takes taps. A tap hands the
        // entry's id, not the entry, to onSelect.
        Column(modifier.clickable { onSelect(entry.id) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            // Selection changes only the title's weight. A long title is cut to one line with an
            // ellipsis.
            Text(entry.title, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal)
            // The preview line is drawn only when preview is non-null, and it is capped at two
            // lines.
            entry.preview?.let { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Section(entry: SectionEntry, modifier: Modifier = Modifier) {
        // Section titles get 8 dp of vertical padding, against 10 dp for conversation rows.
        Text(entry.title, modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.labelMedium)
    }
}
