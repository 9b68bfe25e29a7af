package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A search result row of a lazy list, by index: the item at that index of [items], drawn as its
 * text; a tap hands the item of [source] at that index to [onResult].
 */
class ResultCallback(
    private val items: List<*>,
    private val source: List<*>,
    private val onResult: (Any?) -> Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        runComposable(composer) {
            Text(
                text = item.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onResult(source[index]) }.padding(vertical = 12.dp),
            )
        }
    }
}
