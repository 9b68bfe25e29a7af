package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.grok.media.TextItem
import composebridge.runComposable
import nestedscroll.NestedScrollHandle

/**
 * The header row of a feed section (a composable lambda over LazyGridItemScope): the section's
 * prompt, in bold while the section [selected].
 */
class SectionHeaderContent(
    val header: TextItem,
    val id: String,
    val selected: Boolean,
    val scrollHandle: NestedScrollHandle,
    val onEvent: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    /** p1 is the item scope, p2 the composer; p3 (the changed bits) is not read. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2 as Composer) {
            Text(
                header.text,
                Modifier.fillMaxWidth().nestedScroll(scrollHandle).padding(horizontal = 8.dp, vertical = 12.dp),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
        return Unit
    }
}
