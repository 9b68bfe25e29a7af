package x0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import composebridge.runComposable
import z0.HistoryEntry

/** The history screen's row and image helpers (DialogsKt's history rows and its image section). */
object c_2 {
    /**
     * A history row, in compiled form: the entry's image (with a spinner over it while [loading])
     * and the row's [content], clicked with [onClick], long-pressed with [onLongClick], shaded while
     * [selected]. The sixth and seventh parameters are left to their defaults by every caller.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        data: HistoryEntry,
        onClick: () -> Unit,
        modifier: Modifier,
        onLongClick: () -> Unit,
        selected: Boolean,
        loading: Boolean,
        flag: Boolean,
        extra: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        // A compiled composable lambda is every FunctionN at once, which Kotlin's cast to Function3 refuses.
        val rowContent = content as? ComposableLambda ?: content as Function3<Any?, Composer, Int, Any?>
        Row(
            modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .background(if (selected) MaterialTheme.colorScheme.surfaceVariant else Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (data.b != null || loading) {
                Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                    if (data.b != null) {
                        AsyncImage(
                            data.b, null, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    if (loading) CircularProgressIndicator(Modifier.size(20.dp))
                }
            }
            rowContent(this, currentComposer, 0)
        }
    }

    /** The painter of the image at [model] (its URL), remembered in the composition. */
    @JvmStatic
    fun g(model: Any?, composer: Composer): AsyncImagePainter {
        var painter: AsyncImagePainter? = null
        runComposable(composer) { painter = rememberAsyncImagePainter(model) }
        return painter!!
    }
}
