// The catalog grid's cells (ContentLambda2 kind 0).
package content

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A catalog grid cell (scope, index, composer, changed), [kind] 1: the entry of [entries] at the
 * index; a tap hands it to [itemAction], a long press to [itemSecondaryAction].
 */
class GridItemContent(
    private val entries: List<*>,
    private val itemOptions: Any?,
    private val itemAction: Function1<Any?, Any?>,
    private val itemSecondaryAction: Function1<Any?, Any?>,
    private val itemCallback: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> {
                val entry = entries[index as Int]
                runComposable(composer as Composer) {
                    Text(
                        entry.toString(),
                        Modifier.fillMaxWidth()
                            .combinedClickable(onLongClick = { itemSecondaryAction(entry) }, onClick = { itemAction(entry) })
                            .padding(8.dp),
                    )
                }
            }
            else -> throw IllegalArgumentException("GridItemContent kind $kind")
        }
        return Unit
    }
}
