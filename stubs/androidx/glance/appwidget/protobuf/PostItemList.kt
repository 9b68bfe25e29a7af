// Stands in for the selectable item list under the renamed l0_2.s (a merged helper): a post's items as rows that report the picked one.
package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.EnvironmentMode
import app.content.PostId
import app.media.FeedListener
import callbacks.ItemCallbacks
import composebridge.runComposable
import items.IndexedItem
import kotlinx.coroutines.launch
import preference.widget.ComposableCallWrapper
import runtime.block

/**
 * [items] as rows (an [IndexedItem] shows its title), bottom up when [reverseLayout]; a tap on an
 * [IndexedItem] hands it to [callbacks] and then runs [onAction]. Its restart block is
 * ComposableCallWrapper variant 2.
 */
internal fun postItemList(
    callbacks: ItemCallbacks,
    items: List<*>,
    mode: EnvironmentMode?,
    reverseLayout: Boolean,
    postId: PostId?,
    image: FeedListener?,
    onAction: Function0<*>?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(876231640)
    runComposable(composer) {
        val scope = rememberCoroutineScope()
        LazyColumn(reverseLayout = reverseLayout) {
            items(items) { item ->
                Text(
                    (item as? IndexedItem)?.title ?: item.toString(),
                    Modifier.fillMaxWidth().clickable(enabled = item is IndexedItem) {
                        scope.launch {
                            callbacks.onItemSelected(item as IndexedItem)
                            onAction?.invoke()
                        }
                    }.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
    composer.endRestartGroup()?.block =
        ComposableCallWrapper(callbacks, items, mode, reverseLayout, postId, image, onAction, changed)
}
