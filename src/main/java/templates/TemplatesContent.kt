package templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * The row of prompt templates above the feed (a composable lambda over LazyGridItemScope); [kind]
 * 1 is the image feed's row. A tapped template goes to [onEvent].
 */
class TemplatesContent(
    val templates: List<*>,
    val kind: Int,
    val onEvent: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    /** p1 is the item scope, p2 the composer; p3 (the changed bits) is not read. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        require(kind == 1) { "TemplatesContent kind $kind" }
        runComposable(p2 as Composer) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 8.dp)) {
                items(templates) { template ->
                    SuggestionChip(onClick = { onEvent(template) }, label = { Text(template.toString()) })
                }
            }
        }
        return Unit
    }
}
