package app.dispatch6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A lazy list's content: one row a value of [values]; tapping a row makes it the [selection],
 * and the selected row is drawn bold. [kind] 0 is the age-verification sheet's list.
 */
class ItemLambda(val kind: Int, val values: List<*>, val selection: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(values) { value ->
            val selected = value == selection.value
            Text(
                text = value.toString(),
                modifier = Modifier.fillMaxWidth().clickable { selection.value = value }.padding(vertical = 12.dp),
                textAlign = TextAlign.Center,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
