// Entry rows of a detail page's list (ContentLambda2 kind 3).
package rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** A lazy list row of [entries] (scope, index, composer, changed); [kind] 2 shows the entry at the index as a line of text. */
class RowContent(private val kind: Int, private val entries: List<*>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> {
                val entry = entries[index as Int]
                runComposable(composer as Composer) {
                    Text(entry.toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
            else -> throw IllegalArgumentException("RowContent kind $kind")
        }
        return Unit
    }
}
