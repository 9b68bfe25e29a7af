/*
 * Draws the shared links screen's pieces from code that passes a Composer by hand, each wrapping
 * its Compose content in runComposable. The list builds one row per entry of content.links and
 * reports taps and deletes by link id. When loadingMore is set it appends a spinner row that asks
 * the caller for the next page.
 */
package linkviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import sharing.SharedLinksLoaded

/** The shared links screen's views, for code in compiled-Compose form. */
object LinkViews {
    /** The heading above the links. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                "Shared links",
                (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /** The first page is loading: a centred spinner. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loading(composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /**
     * The loaded links of [content]: a tap opens one through [onItemClick], its delete button
     * calls [onDelete] with its id. When [loadingMore], the list ends in a spinner that calls [onLoadMore].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun list(
        content: SharedLinksLoaded, loadingMore: Boolean, onLoadMore: () -> Any?, onItemClick: (Any?) -> Any?,
        onDelete: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            // A null modifier falls back to the bare Modifier.
            LazyColumn((modifier ?: Modifier).fillMaxSize()) {
                items(content.links) { link ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onItemClick(link.id) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 gives the title all leftover width, so the Delete button stays
                        // at the row's end.
                        Text(link.title, Modifier.weight(1f))
                        // The button's own click handler takes the tap, so deleting does not also
                        // open the link.
                        TextButton(onClick = { onDelete(link.id) }) { Text("Delete") }
                    }
                }
                if (loadingMore) {
                    item {
                        // LazyColumn composes this row only near the end of the list, and the
                        // effect is keyed on the link count; for example, reaching 20 links calls
                        // onLoadMore once, and growing to 40 restarts it for the next page.
                        androidx.compose.runtime.LaunchedEffect(content.links.size) { onLoadMore() }
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}
