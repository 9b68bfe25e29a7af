package draw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ScreenContentLambda

/**
 * A screen's list content in the compiled form that its restart lambda ([ScreenContentLambda]
 * label 1) calls again: the arguments, the composer and the changed flags.
 */
object ScreenContentRenderer {

    /**
     * [items] in a lazy column inside [padding], [spacing] dp apart, each as its text; a tap on an
     * item hands it to [onSelect] while [enabled]. [key] is the caller's first argument, handed on
     * to the restart lambda; nothing in the tree shows more of it, so the list doesn't read it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        key: Int,
        items: List<*>,
        enabled: Boolean,
        onSelect: Function1<*, *>?,
        spacing: Float,
        padding: PaddingValues,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1631140587)
        val select = onSelect as ((Any?) -> Unit)?
        runComposable(composer) {
            LazyColumn(
                modifier ?: Modifier,
                contentPadding = padding,
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
            ) {
                itemsIndexed(items) { _, item ->
                    Text(
                        item.toString(),
                        Modifier.clickable(enabled = enabled && select != null) { select?.invoke(item) },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        composer.endRestartGroup()?.block = ScreenContentLambda(key, items, enabled, onSelect, spacing, padding, modifier, changed)
    }
}
